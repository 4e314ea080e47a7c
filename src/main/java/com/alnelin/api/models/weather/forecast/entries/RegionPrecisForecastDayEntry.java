/*
 * Carries only a precis text on top of whatever ForecastDayEntry supplies; the getter and setter
 * pass the string through unchanged.
 */
package com.alnelin.api.models.weather.forecast.entries;

/**
 * Weather precis conditions.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class RegionPrecisForecastDayEntry extends ForecastDayEntry {

    private String precis;

    public String getPrecis() {
        return precis;
    }

    public void setPrecis(String precis) {
        this.precis = precis;
    }
}
