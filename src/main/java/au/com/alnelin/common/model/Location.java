/*
 * Extends the API location with app-side state: tides and swell support flags, a favourite flag,
 * the last visit time, units, current, maximum and minimum temperatures, and precis codes. clone
 * lifts an API location into this type. getAid serialises the identifying fields plus the two
 * support flags into a JSON string. The remaining methods are accessors that store values without
 * validation.
 */
package au.com.alnelin.common.model;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

public class Location extends com.alnelin.api.models.Location implements Serializable {

    public static Comparator<Location> FAVOURITE_COMPARATOR = new Location.FavouriteComparator();

    /**
     * getAid writes these two under their field names, isTidesSupported and isSwellSupported,
     * while the setters are named setTidesSupported and setSwellSupported.
     */
    private boolean isTidesSupported;
    private boolean isSwellSupported;
    private boolean favourite;
    private Date lastVisited;
    private Units units;
    /**
     * The current temperature is a float while the maximum and minimum are ints, so only the
     * current value keeps a fraction.
     */
    private float temperatureNow;
    private int temperatureMax;
    private int temperatureMin;
    private String precisCode;
    private String precisOverlayCode;

    /**
     * Returns null for null input. Otherwise a new Location receives the eleven base-class values
     * read from original. The app-side fields keep their defaults (false, null, 0) even when
     * original is itself a Location, so its favourite flag, temperatures and codes are dropped.
     */
    public static Location clone(com.alnelin.api.models.Location original) {
        if (original == null) {
            return null;
        }

        Location location = new Location();
        location.setId(original.getId());
        location.setName(original.getName());
        location.setRegion(original.getRegion());
        location.setState(original.getState());
        location.setPostcode(original.getPostcode());
        location.setTimeZone(original.getTimeZone());
        location.setLatitude(original.getLatitude());
        location.setLongitude(original.getLongitude());
        location.setTypeId(original.getTypeId());
        location.setDistance(original.getDistance());
        location.setRadarStationName(original.getRadarStationName());

        return location;
    }

    /**
     * The value a widget keeps for a place of its own: this place as JSON (id, name, region, state,
     * time zone id, position and what it supports), the form the widget location setup stores.
     */
    public String getAid() {
        // Postcode, type id, distance and radar station name are left out of the string. Gson's
        // JsonObject keeps insertion order, so the key order follows these calls and an unchanged
        // location yields the same string each time.
        com.google.gson.JsonObject json = new com.google.gson.JsonObject();
        json.addProperty("id", getId());
        json.addProperty("name", getName());
        json.addProperty("region", getRegion());
        json.addProperty("state", getState());
        // A missing time zone is added as a JSON null instead of calling getID on null.
        json.addProperty("timeZone", getTimeZone() == null ? null : getTimeZone().getID());
        json.addProperty("latitude", getLatitude());
        json.addProperty("longitude", getLongitude());
        json.addProperty("isTidesSupported", isTidesSupported);
        json.addProperty("isSwellSupported", isSwellSupported);
        return json.toString();
    }

    public Date getLastVisited() {
        return lastVisited;
    }

    public String getPrecisCode() {
        return precisCode;
    }

    public String getPrecisOverlayCode() {
        return precisOverlayCode;
    }

    public int getTemperatureMax() {
        return temperatureMax;
    }

    public int getTemperatureMin() {
        return temperatureMin;
    }

    public float getTemperatureNow() {
        return temperatureNow;
    }

    public Units getUnits() {
        return units;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isSwellSupported() {
        return isSwellSupported;
    }

    public boolean isTidesSupported() {
        return isTidesSupported;
    }

    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public void setLastVisited(Date lastVisited) {
        this.lastVisited = lastVisited;
    }

    public void setPrecisCode(String precisCode) {
        this.precisCode = precisCode;
    }

    public void setPrecisOverlayCode(String precisOverlayCode) {
        this.precisOverlayCode = precisOverlayCode;
    }

    public void setSwellSupported(boolean swellSupported) {
        isSwellSupported = swellSupported;
    }

    public void setTemperatureMax(int temperatureMax) {
        this.temperatureMax = temperatureMax;
    }

    public void setTemperatureMin(int temperatureMin) {
        this.temperatureMin = temperatureMin;
    }

    public void setTemperatureNow(float temperatureNow) {
        this.temperatureNow = temperatureNow;
    }

    public void setTidesSupported(boolean tidesSupported) {
        isTidesSupported = tidesSupported;
    }

    public void setUnits(Units units) {
        this.units = units;
    }

    public static class FavouriteComparator implements Comparator<Location> {
        private FavouriteComparator() {
        }

        @Override
        public int compare(Location o1, Location o2) {
            return 0;
        }
    }
}
