package com.alnelin.api.models.warnings;

import java.util.TimeZone;

/**
 * Unlike the camera Region, timeZone here is a java.util.TimeZone, not a string.
 */
public class Region {

    /**
     *  Region id
     */
    public int id;
    /**
     *  RegionTypeId
     */
    public int typeId;
    /**
     *  Region name
     */
    public String name;
    /**
     *  TimeZone
     */
    public TimeZone timeZone;
    /**
     *  State
     */
    public String state;
}
