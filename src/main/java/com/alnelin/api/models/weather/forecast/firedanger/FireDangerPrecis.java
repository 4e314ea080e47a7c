/*
 * Root of the fire danger model: a name and an issue time, plus days that each hold their entries.
 */
package com.alnelin.api.models.weather.forecast.firedanger;

import java.util.ArrayList;

public class FireDangerPrecis {

    public ArrayList<FireDangerDay> days;
    public String issueDateTime;
    public String name;

}
