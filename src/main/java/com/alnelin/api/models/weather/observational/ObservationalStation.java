package com.alnelin.api.models.weather.observational;

/**
 * A station that recorded an observation and its distance from the location.
 */
public class ObservationalStation {

    private String name;

    private double distance;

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
}
