package com.alnelin.api.models.weather.forecast.fireregionprecis;

import java.util.ArrayList;

/**
 * Holds entries of this package's FireDangerEntry, not the one from the firedanger package.
 */
public class FireDangerDay {
    /**
     * The formatted string representation of the date for this data
     */
    public String dateTime;
    /**
     * The array of fire danger data for this day
     */
    public ArrayList<FireDangerEntry> entries;
}
