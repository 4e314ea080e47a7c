package com.alnelin.api.models.weather.forecast.entries;

/**
 * One tide: high or low, its height and the time it occurs.
 */
public class TidesForecastDayEntry extends ForecastDayEntry {

    private String type;

    private double height;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
