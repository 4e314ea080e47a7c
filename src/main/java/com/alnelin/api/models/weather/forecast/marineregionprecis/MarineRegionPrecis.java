package com.alnelin.api.models.weather.forecast.marineregionprecis;

import java.util.ArrayList;

/**
 * Root of the marine tree: days, then entries, then Preci items. Any level may be null.
 */
public class MarineRegionPrecis {
    /**
     * An array of days containing the marine data issued
     */
    public ArrayList<MarineDay> days;
    /**
     * The formatted string representation of when this data was issued
     */
    public String issueDateTime;
    /**
     * The name of the forecast region represented by this data
     */
    public String name;
}
