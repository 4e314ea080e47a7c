/*
 * One day of fire danger data: its date string and the list of timed entries for that day.
 */
package com.alnelin.api.models.weather.forecast.firedanger;

import java.util.ArrayList;

public class FireDangerDay {

    public String dateTime;
    public ArrayList<FireDangerEntry> entries;

}
