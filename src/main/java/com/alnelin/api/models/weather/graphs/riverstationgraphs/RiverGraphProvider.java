package com.alnelin.api.models.weather.graphs.riverstationgraphs;

/**
 * The river station that provides a river height graph, with its flood status and its minor,
 * moderate and major flood levels (null where the station has none).
 */
public class RiverGraphProvider {

    private int id;

    private String name;

    private String floodStatus;

    private Double minor;

    private Double moderate;

    private Double major;

    public Double getMinor() {
        return minor;
    }

    public Double getModerate() {
        return moderate;
    }

    public Double getMajor() {
        return major;
    }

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
