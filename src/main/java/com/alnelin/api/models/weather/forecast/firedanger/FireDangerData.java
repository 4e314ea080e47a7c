/*
 * Holds one fire danger rating as a text code plus an integer index, which stays 0 unless set.
 */
package com.alnelin.api.models.weather.forecast.firedanger;

public class FireDangerData {

    public String code;
    public int index;

}
