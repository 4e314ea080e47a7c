/*
 * Top-level parse target whose single riverStationGraphs key holds the graphs; callers go from the
 * response to getRiverStationGraphs to getRiverHeight, checking each step for null.
 */
package com.alnelin.api.models.weather.graphs.riverstationgraphs;

import com.google.gson.annotations.SerializedName;

public class RiverStationGraphsResponse {
    @SerializedName("riverStationGraphs")
    private RiverStationGraphs riverStationGraphs;

    public RiverStationGraphs getRiverStationGraphs() {
        return this.riverStationGraphs;
    }

    public void setRiverStationGraphs(RiverStationGraphs riverStationGraphs) {
        this.riverStationGraphs = riverStationGraphs;
    }
}
