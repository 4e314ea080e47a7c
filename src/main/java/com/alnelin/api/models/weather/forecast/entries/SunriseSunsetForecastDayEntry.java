/*
 * Holds one day's four sun times as strings, first light, sunrise, sunset and last light, through
 * plain getters and setters with no parsing.
 */
package com.alnelin.api.models.weather.forecast.entries;

/**
 * Sunrise and sunset date times
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class SunriseSunsetForecastDayEntry extends ForecastDayEntry {

    /**
     * First light date and time.
     */
    private String firstLightDateTime;

    /**
     * Last light date and time.
     */
    private String lastLightDateTime;

    /**
     * Sunrise date and time.
     */
    private String riseDateTime;

    /**
     * Sunset date and time.
     */
    private String setDateTime;

    // The times stay raw strings, so callers must parse them before comparing, and nothing here
    // checks that first light comes before sunrise.
    public String getFirstLightDateTime() {
        return firstLightDateTime;
    }

    public String getLastLightDateTime() {
        return lastLightDateTime;
    }

    public String getRiseDateTime() {
        return riseDateTime;
    }

    public String getSetDateTime() {
        return setDateTime;
    }

    public void setFirstLightDateTime(String firstLightDateTime) {
        this.firstLightDateTime = firstLightDateTime;
    }

    public void setLastLightDateTime(String lastLightDateTime) {
        this.lastLightDateTime = lastLightDateTime;
    }

    public void setRiseDateTime(String riseDateTime) {
        this.riseDateTime = riseDateTime;
    }

    public void setSetDateTime(String setDateTime) {
        this.setDateTime = setDateTime;
    }
}
