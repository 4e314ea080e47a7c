package com.alnelin.api.models.weather.graphs;

/**
 * dateTime is a long here, unlike the string dates elsewhere. An unset value reads 0.
 */
public class WeatherGraphGroup<E extends WeatherGraphPoint> {

    /**
     * Get dateTime.
     *
     * @return dateTime
     */
    public long getDateTime() {
        return dateTime;
    }

    /**
     * Get overlays.
     *
     * @return overlays
     */
    public Overlay[] getOverlays() {
        return overlays;
    }

    /**
     * Get points.
     *
     * @return points
     */
    public E[] getPoints() {
        // Returns the stored array itself, so changes a caller makes to it show up in the group.
        return points;
    }

    /**
     * Set dateTime.
     *
     * @param dateTime the value to set.
     */
    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Set overlays.
     *
     * @param overlays the value to set.
     */
    public void setOverlays(Overlay[] overlays) {
        this.overlays = overlays;
    }

    /**
     * Set points.
     *
     * @param points the value to set.
     */
    public void setPoints(E[] points) {
        this.points = points;
    }

    /**
     * Date time weather graph dateTime
     */
    private long dateTime;

    /**
     * Overlays weather graph overlays
     */
    private Overlay[] overlays;

    /**
     * Points weather graph points
     */
    private E[] points;

}
