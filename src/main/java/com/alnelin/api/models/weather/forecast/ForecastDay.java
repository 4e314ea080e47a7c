package com.alnelin.api.models.weather.forecast;

import com.alnelin.api.models.weather.forecast.entries.ForecastDayEntry;

/**
 * Forecast day container. Works as a day container over different type of {@link ForecastDayEntry}
 * to provide a better overview of each day forecast.
 *
 * @see ForecastDayEntry
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class ForecastDay<E extends ForecastDayEntry> {

    /**
     * Date of the forecast day.
     */
    private String dateTime;

    /**
     * Entry collection. Entries might vary based on the forecast type.
     *
     * @see ForecastDayEntry
     */
    private E[] entries;

    // The date is kept as the raw string from the response. Nothing here parses it or applies a
    // time zone.
    public String getDateTime() {
        return dateTime;
    }

    // Returns the stored array itself, not a copy, so changes the caller makes show up here. It is
    // null when the day had no entries key.
    public E[] getEntries() {
        return entries;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setEntries(E[] entries) {
        this.entries = entries;
    }
}
