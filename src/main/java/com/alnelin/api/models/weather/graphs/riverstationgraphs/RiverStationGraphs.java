/*
 * Wraps the river-height graph and types it with RiverLevelGraphPoint so that its data config
 * parses river level points; the field is null when the key is absent.
 */
package com.alnelin.api.models.weather.graphs.riverstationgraphs;

import com.google.gson.annotations.SerializedName;

public class RiverStationGraphs {
    @SerializedName("river-height")
    private RiverHeightGraph<RiverLevelGraphPoint> riverHeight;

    public RiverHeightGraph<RiverLevelGraphPoint> getRiverHeight() {
        return this.riverHeight;
    }

    public void setRiverHeight(RiverHeightGraph<RiverLevelGraphPoint> riverHeightGraph) {
        this.riverHeight = riverHeightGraph;
    }
}
