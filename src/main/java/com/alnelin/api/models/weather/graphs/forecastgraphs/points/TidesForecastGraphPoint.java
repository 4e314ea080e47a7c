/*
 * Adds a text description and an interpolated flag to the shared point data; both are plain
 * properties with no checks, and a point whose flag is never set reads false.
 */
package com.alnelin.api.models.weather.graphs.forecastgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class TidesForecastGraphPoint extends WeatherGraphPoint {
    private String description;
    private boolean interpolated;

    public String getDescription() {
        return this.description;
    }

    public boolean isInterpolated() {
        return this.interpolated;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInterpolated(boolean interpolated) {
        this.interpolated = interpolated;
    }
}
