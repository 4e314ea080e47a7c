package com.alnelin.api.models.warnings;

/**
 * Same fields as the camera State, kept as a separate class.
 */
public class State {

    /**
     *  State id
     */
    public int id;
    /**
     *  RegionTypeId
     */
    public int typeId;
    /**
     *  State name
     */
    public String name;
    /**
     *  state abbreviation
     */
    public String abbreviation;

}
