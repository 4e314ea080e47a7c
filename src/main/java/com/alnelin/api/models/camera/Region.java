package com.alnelin.api.models.camera;

/**
 * Camera region, where timeZone stays a string, unlike the warnings Region.
 */
public class Region {

    /**
     * Region Id
     */
    public int id;
    /**
     * RegionTypeId of Selected Camera
     */
    public int typeId;
    /**
     * Region Name
     */
    public String name;
    /**
     * State the Region is in
     */
    public String state;
    /**
     * Timezone of Selected Camera Region
     */
    public String timeZone;


}
