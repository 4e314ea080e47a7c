/*
 * Holds the river height readings read from the JSON key "river-height", which is not a legal Java
 * identifier.
 */
package com.alnelin.api.models.riverlevel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RiverStation {


    @SerializedName("river-height")
    private List<RiverHeightModel> riverHeight;

    public List<RiverHeightModel> getRiverHeight() {
        return riverHeight;
    }

    public void setRiverHeight(List<RiverHeightModel> riverHeight) {
        this.riverHeight = riverHeight;
    }

}
