package com.alnelin.api.models.weather.graphs.riverstationgraphs;

/**
 * The river station that provides a river height graph, with its flood status.
 */
public class RiverGraphProvider {

    private int id;

    private String name;

    private String floodStatus;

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

    public String getFloodStatus() {
        return floodStatus;
    }

    public void setFloodStatus(String floodStatus) {
        this.floodStatus = floodStatus;
    }
}
