package com.alnelin.api.models.weather.forecast.marineregionprecis;

import java.util.ArrayList;

/**
 * dateTime is kept as text, and nothing here parses it or orders the entries.
 */
public class MarineDay {
    /**
     * The formatted string representation of the date for this data
     */
    public String dateTime;
    /**
     * The array of marine data for this day
     */
    public ArrayList<MarineEntry> entries;
}
