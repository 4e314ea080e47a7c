/*
 * The river graph client fills this and serializes it as its request body.
 */
package com.alnelin.api.client.riverlevel;

public class RiverStationBodyModel {
    public String[] riverStationGraphs;

    public Integer days;

    public RiverGraphUnitsModel units;

    public String startDate;
}
