package com.alnelin.api.models.weather.graphs;

import com.google.gson.annotations.SerializedName;

/**
 * All four y-axis values are doubles, and unset bounds read 0.0. The data range and the axis range
 * are kept in separate fields.
 */
public class WeatherGraphSeries<E extends WeatherGraphPoint> {

    /**
     * Get config.
     *
     * @return config
     */
    public WeatherGraphConfig getConfig() {
        return config;
    }

    /**
     * Get controlPoints.
     *
     * @return controlPoints
     */
    public WeatherGraphControlPoints<E> getControlPoints() {
        return controlPoints;
    }

    /**
     * Get groups.
     *
     * @return groups
     */
    public WeatherGraphGroup<E>[] getGroups() {
        // Returns the stored generic array by reference, without copying it.
        return groups;
    }

    /**
     * Get yAxisDataMax.
     *
     * @return yAxisDataMax
     */
    public double getyAxisDataMax() {
        return yAxisDataMax;
    }

    /**
     * Get yAxisDataMin.
     *
     * @return yAxisDataMin
     */
    public double getyAxisDataMin() {
        return yAxisDataMin;
    }

    /**
     * Get yAxisMax.
     *
     * @return yAxisMax
     */
    public double getyAxisMax() {
        return yAxisMax;
    }

    /**
     * Get yAxisMin.
     *
     * @return yAxisMin
     */
    public double getyAxisMin() {
        return yAxisMin;
    }

    /**
     * Set config.
     *
     * @param config the value to set.
     */
    public void setConfig(WeatherGraphConfig config) {
        this.config = config;
    }

    /**
     * Set controlPoints.
     *
     * @param controlPoints the value to set.
     */
    public void setControlPoints(WeatherGraphControlPoints<E> controlPoints) {
        this.controlPoints = controlPoints;
    }

    /**
     * Set groups.
     *
     * @param groups the value to set.
     */
    public void setGroups(WeatherGraphGroup<E>[] groups) {
        this.groups = groups;
    }

    /**
     * Set yAxisDataMax.
     *
     * @param yAxisDataMax the value to set.
     */
    public void setyAxisDataMax(double yAxisDataMax) {
        this.yAxisDataMax = yAxisDataMax;
    }

    /**
     * Set yAxisDataMin.
     *
     * @param yAxisDataMin the value to set.
     */
    public void setyAxisDataMin(int yAxisDataMin) {
        // This int overload widens its argument to double and writes the same field as the double
        // overload below.
        this.yAxisDataMin = yAxisDataMin;
    }

    /**
     * Set yAxisMax.
     *
     * @param yAxisMax the value to set.
     */
    public void setyAxisMax(double yAxisMax) {
        this.yAxisMax = yAxisMax;
    }

    /**
     * Set yAxisMin.
     *
     * @param yAxisMin the value to set.
     */
    public void setyAxisMin(double yAxisMin) {
        this.yAxisMin = yAxisMin;
    }

    /**
     * Set yAxisDataMin.
     *
     * @param yAxisDataMin the value to set.
     */
    public void setyAxisDataMin(double yAxisDataMin) {
        this.yAxisDataMin = yAxisDataMin;
    }

    /**
     * Config weather graph config
     */
    private WeatherGraphConfig config;

    /**
     * Control points weather graph control points
     */
    @SerializedName("controlPoints")
    private WeatherGraphControlPoints<E> controlPoints;

    /**
     * Groups weather graph groups
     */
    private WeatherGraphGroup<E>[] groups;

    /**
     * Weather graph yAxisDataMax
     */
    private double yAxisDataMax;

    /**
     * Weather graph yAxisDataMin
     */
    private double yAxisDataMin;

    /**
     * Weather graph yAxisMax
     */
    private double yAxisMax;

    /**
     * Weather graph yAxisMin
     */
    private double yAxisMin;
}
