package com.alnelin.api.models.weather.forecast.entries;

/**
 * Swell for one time of a forecast day.
 */
public class SwellForecastDayEntry extends ForecastDayEntry {

    private double height;

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
