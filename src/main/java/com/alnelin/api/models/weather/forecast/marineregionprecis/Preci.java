package com.alnelin.api.models.weather.forecast.marineregionprecis;

/**
 * Both fields are free text, and nothing here checks whether either is empty.
 */
public class Preci {
    /**
     * The title of the forecast
     */
    public String title;
    /**
     * The precis forecast
     */
    public String precis;
}
