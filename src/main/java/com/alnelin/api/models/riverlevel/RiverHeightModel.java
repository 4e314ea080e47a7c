package com.alnelin.api.models.riverlevel;

import com.alnelin.api.client.Units;

/**
 * A river height station near a location.
 */
public class RiverHeightModel {

    private int id;

    private String name;

    private double distance;

    private Units units;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public Units getUnits() {
        return units;
    }

    public void setUnits(Units units) {
        this.units = units;
    }
}
