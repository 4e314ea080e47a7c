package com.alnelin.api.client.riverlevel;

/**
 * Units block for river graph requests. riverHeight holds a Units.RiverHeight value, or null.
 */
public class RiverGraphUnitsModel {

    /* 
     * river height unit of the model
     */
    public String riverHeight;

}
