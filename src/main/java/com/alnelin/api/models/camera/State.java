package com.alnelin.api.models.camera;

/**
 * Same fields as the warnings State, but a separate class.
 */
public class State {

    /**
     * State Id
     */
    public int id;
    /**
     * RegionTypeId
     */
    public int typeId;
    /**
     * State Name
     */
    public String name;
    /**
     * State Abbreviation
     */
    public String abbreviation;

}
