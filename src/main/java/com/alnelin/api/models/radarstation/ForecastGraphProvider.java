package com.alnelin.api.models.radarstation;

/**
 * The radar station that provides a forecast graph.
 */
public class ForecastGraphProvider {

    private int id;

    private String name;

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
}
