package com.alnelin.api.models.weather.forecast.entries;

/**
 * UV index for one time of a forecast day, with its scale name.
 */
public class UVForecastDayEntry extends ForecastDayEntry {

    private double index;

    private String scale;

    public double getIndex() {
        return index;
    }

    public void setIndex(double index) {
        this.index = index;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
