package com.alnelin.api.models.radarstation;

import com.alnelin.api.models.Units;

/**
 * A radar station with its coordinates and distance from the location asked about.
 */
public class RadarStationData {

    private String radarStationId;

    private String radarStationName;

    private String lat;

    private String lng;

    private Double distance;

    private Units units;

    public String getRadarStationId() {
        return radarStationId;
    }

    public void setRadarStationId(String radarStationId) {
        this.radarStationId = radarStationId;
    }

    public String getRadarStationName() {
        return radarStationName;
    }

    public void setRadarStationName(String radarStationName) {
        this.radarStationName = radarStationName;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
    }

    public Units getUnits() {
        return units;
    }

    public void setUnits(Units units) {
        this.units = units;
    }
}
