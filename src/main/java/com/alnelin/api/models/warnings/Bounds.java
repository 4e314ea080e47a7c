package com.alnelin.api.models.warnings;

/**
 * Bounding box given as minimum and maximum latitude and longitude values.
 */
public class Bounds {

    /**
     * Map maximum latitude
     */
    public double maxLat;
    /**
     * Map maximum longitude
     */
    public double maxLng;
    /**
     * Map minimum latitude
     */
    public double minLat;
    /**
     * Map minimum longitude
     */
    public double minLng;

}
