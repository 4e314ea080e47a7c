package com.alnelin.api.models.warnings;

/**
 * Same image fields as WarningDataPoint, but without id, name, region or state.
 */
public class WarningMapImage {

    /**
     * Warning data point boundary area
     */
    public Bounds bounds;
    /**
     * Warning data point code
     */
    public String code;
    /**
     * Warning data point image path
     */
    public String imagePath;
    /**
     * Warning data point latitude
     */
    public double lat;
    /**
     * Warning data point longitude
     */
    public double lng;
    /**
     * Warning data point mobile image path
     */
    public String mobileImagePath;

}
