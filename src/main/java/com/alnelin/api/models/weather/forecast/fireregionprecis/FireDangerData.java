package com.alnelin.api.models.weather.forecast.fireregionprecis;

/**
 * This has the same fields as the firedanger package's FireDangerData, but it is a separate type.
 */
public class FireDangerData {
    /**
     * The fire danger rating code
     */
    public String code;
    /**
     * The fire danger rating index
     */
    public int index;
}
