package com.alnelin.api.models.weather.forecast.entries;

/**
 * Base of every forecast day entry: the local date and time the entry is for.
 */
public class ForecastDayEntry {

    private String dateTime;

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
