package com.alnelin.api.models.weather.forecast.marineregionprecis;

import java.util.ArrayList;

/**
 * Unlike the fire danger entries, this holds a list of titled Preci items.
 */
public class MarineEntry {
    /**
     * The formatted string representation of the time of this entry
     */
    public String dateTime;
    /**
     * The marine information for this entry
     */
    public ArrayList<Preci> precis;
}
