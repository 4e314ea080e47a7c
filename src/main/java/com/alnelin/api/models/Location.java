package com.alnelin.api.models;

import java.io.Serializable;
import java.util.TimeZone;

/**
 * A location the API knows: where it is, which region and state it is in, its time zone, its type and, in closest-location answers, its distance.
 */
public class Location implements Serializable {

    private int id;

    private String name;

    private String region;

    private String state;

    private String postcode;

    private TimeZone timeZone;

    private double latitude;

    private double longitude;

    private int typeId;

    private double distance;

    /** The radar station nearest the place, by name. */
    private String radarStationName;

    /** The radar station nearest the place, by name; empty when the place came without one. */
    public String getRadarStationName() {
        return radarStationName == null ? "" : radarStationName;
    }

    public void setRadarStationName(String radarStationName) {
        this.radarStationName = radarStationName;
    }

    /** The kind of place (its type id): with getLocationId, what tells one place from another across the kinds. */
    public int getLocationSource() {
        return typeId;
    }

    public int getLocationId() {
        return id;
    }

    /** This place as the app's Location. */
    public au.com.alnelin.common.model.Location toLocation() {
        return au.com.alnelin.common.model.Location.clone(this);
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
