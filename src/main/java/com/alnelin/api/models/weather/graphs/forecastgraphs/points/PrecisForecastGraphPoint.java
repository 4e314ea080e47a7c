/*
 * Adds a night flag and a precis code string to the shared WeatherGraphPoint data; setters store
 * each value as given, with no checks.
 */
package com.alnelin.api.models.weather.graphs.forecastgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class PrecisForecastGraphPoint extends WeatherGraphPoint {
    private boolean night;
    private String precisCode;

    public String getPrecisCode() {
        return this.precisCode;
    }

    public boolean isNight() {
        return this.night;
    }

    public void setNight(boolean night) {
        this.night = night;
    }

    public void setPrecisCode(String precisCode) {
        this.precisCode = precisCode;
    }
}
