package com.alnelin.api.models.maps;

/**
 * The colour keys of a map legend.
 */
public class MapLegend {

    private Key[] keys;

    public Key[] getKeys() {
        return keys;
    }

    public void setKeys(Key[] keys) {
        this.keys = keys;
    }
}
