/*
 * Links one entry's date-time string to the rating it carries for that time.
 */
package com.alnelin.api.models.weather.forecast.firedanger;

public class FireDangerEntry {

    public String dateTime;
    public FireDangerData precis;

}
