package com.alnelin.api.models.warnings;

/**
 * One warned area. Bounds, Region and State here are the warnings package classes, not the camera
 * classes of the same names.
 */
public class WarningDataPoint {

    /**
     * Warning data point boundary area
     */
    public Bounds bounds;
    /**
     * Warning data point code
     */
    public String code;
    /**
     * Warning data point id
     */
    public int id;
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
    /**
     * Warning data point name
     */
    public String name;
    /**
     * Warning data point region
     */
    public Region region;
    /**
     * Warning data point state
     */
  public State state;

}
