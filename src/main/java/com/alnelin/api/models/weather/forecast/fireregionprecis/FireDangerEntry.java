package com.alnelin.api.models.weather.forecast.fireregionprecis;

/**
 * Here precis is a single object, unlike the list kept in MarineEntry.
 */
public class FireDangerEntry {
    /**
     * The formatted string representation of the time of this entry
     */
    public String dateTime;
    /**
     * The fire danger rating information for this entry
     */
    public FireDangerData precis;
}
