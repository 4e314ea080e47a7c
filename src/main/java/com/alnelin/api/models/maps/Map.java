/*
 * Model of one map answer whose private fields are filled from JSON by Gson, with the keys "lat"
 * and "lng" renamed to latitude and longitude. The same class also carries the fields of a tile
 * answer (tileX, tileY, src, issueDateTime), so each instance is either a map description or a
 * tile, and the fields of the other kind keep their defaults of 0 or null. Because a class named
 * Map is declared here, code in this file has to write java.util.Map in full.
 */
package com.alnelin.api.models.maps;

import com.google.gson.annotations.SerializedName;

public class Map {

    /**
     * Map id
     */
    private int id;
    /**
     * Map name
     */
    private String name;
    /**
     * Map classification
     */
    private String classification;
    /**
     * Map type id
     */
    private int typeId;
    /**
     * Map status
     */
    private Status status;
    /**
     * Radar station latitude
     */
    @SerializedName("lat")
    private double latitude;
    /**
     * Radar station longitude
     */
    @SerializedName("lng")
    private double longitude;
    /**
     * Radar station radius
     */
    private long radius;
    /**
     * Map zoom
     **/
    private long zoom;
    /**
     * Map time in minutes interval
     */
    private int interval;
    /**
     * Next issueDateTime
     */
    @SerializedName("nextIssueDateTime")
    private String nextIssueDateTime;
    /**
     * Map path
     */
    private String overlayPath;
    /**
     * Map bounds
     **/
    private Bounds bounds;
    /**
     * Map Legend
     */
    private MapLegend mapLegend;
    /**
     * Map List Overlay
     **/
    private Overlay[] overlays;
    /**
     * Tile column, in a tile answer
     */
    private int tileX;
    /**
     * Tile row, in a tile answer
     */
    private int tileY;
    /**
     * Tile image URL, in a tile answer
     */
    private String src;
    /**
     * When the tile was issued, in a tile answer
     */
    private String issueDateTime;

    /**
     * Tile fields have getters but no setters, so they get values only from deserialization or
     * reflection; on a map answer they stay 0 or null.
     */
    public int getTileX() {
        return tileX;
    }

    public int getTileY() {
        return tileY;
    }

    public String getSrc() {
        return src;
    }

    /**
     * A timestamp string as sent, not parsed; unlike nextIssueDateTime it belongs to the tile
     * answer.
     */
    public String getIssueDateTime() {
        return issueDateTime;
    }


    /**
     * Bounds is not imported, so this is the Bounds type of this same package, not the one in the
     * warnings package.
     */
    public Bounds getBounds() {
        return bounds;
    }

    public String getClassification() {
        return classification;
    }

    public int getId() {
        return id;
    }

    /**
     * Interval between frames in minutes, per its field comment; 0 when the answer omits it.
     */
    public int getInterval() {
        return interval;
    }

    /**
     * Read from the JSON key "lat", and written back under that key if Gson serializes this
     * object.
     */
    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public MapLegend getMapLegend() {
        return mapLegend;
    }

    public String getName() {
        return name;
    }

    /**
     * Kept as the raw string from the answer; no date parsing happens here.
     */
    public String getNextIssueDateTime() {
        return nextIssueDateTime;
    }

    public String getOverlayPath() {
        return overlayPath;
    }

    /**
     * Returns the stored array itself, so changes to its elements by a caller change this map's
     * overlays.
     */
    public Overlay[] getOverlays() {
        return overlays;
    }

    /**
     * Radius and zoom are longs, so a whole-number JSON value maps directly, while a fractional
     * one would fail to parse.
     */
    public long getRadius() {
        return radius;
    }

    public Status getStatus() {
        return status;
    }

    public int getTypeId() {
        return typeId;
    }

    public long getZoom() {
        return zoom;
    }

    public void setBounds(Bounds bounds) {
        this.bounds = bounds;
    }

    public void setClassification(String classification) {
        this.classification = classification;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    /**
     * Gson writes this field under the key "lat", so renaming the field does not change the JSON.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMapLegend(MapLegend mapLegend) {
        this.mapLegend = mapLegend;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextIssueDateTime(String nextIssueDateTime) {
        this.nextIssueDateTime = nextIssueDateTime;
    }

    public void setOverlayPath(String overlayPath) {
        this.overlayPath = overlayPath;
    }

    /**
     * Stores the caller's array reference without copying it.
     */
    public void setOverlays(Overlay[] overlays) {
        this.overlays = overlays;
    }

    public void setRadius(long radius) {
        this.radius = radius;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setZoom(long zoom) {
        this.zoom = zoom;
    }
}
