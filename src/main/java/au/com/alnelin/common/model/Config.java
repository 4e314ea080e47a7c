/*
 * Holds the display settings a Series carries: id, colour, line renderer, width and fill, the y
 * axis, point formatter, renderer and style, whether points are shown, whether it is primary, and
 * an optional sunrise/sunset day entry. It is a mutable Serializable bean with one getter and one
 * setter per field and no validation, so every value is stored as given.
 */
package au.com.alnelin.common.model;

import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry;

import java.io.Serializable;

public class Config implements Serializable {

    private String id;
    private String color;
    private String lineRenderer;
    private int lineWidth;
    private boolean lineFill;
    /**
     * Its accessors are getyAxis and setyAxis with a lowercase y; under JavaBeans naming these map
     * to the property yAxis, whereas getYAxis would map to YAxis.
     */
    private int yAxis;
    private String pointFormatter;
    private String pointRenderer;
    private PointStyle pointStyle;
    /**
     * The only field with a non-default initial value: a new Config counts as primary until
     * setPrimary(false) is called.
     */
    private boolean primary = true;
    private boolean showPoints;
    /**
     * This field is part of the serialized state, so when it is non-null its class must also be
     * Serializable for Java serialization of a Config to succeed.
     */
    private SunriseSunsetForecastDayEntry sunriseSunsetEntry;

    public String getColor() {
        return color;
    }

    public String getId() {
        return id;
    }

    public String getLineRenderer() {
        return lineRenderer;
    }

    public int getLineWidth() {
        return lineWidth;
    }

    public String getPointFormatter() {
        return pointFormatter;
    }

    public String getPointRenderer() {
        return pointRenderer;
    }

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    public SunriseSunsetForecastDayEntry getSunriseSunsetEntry() {
        return sunriseSunsetEntry;
    }

    public int getyAxis() {
        return yAxis;
    }

    public boolean isLineFill() {
        return lineFill;
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isShowPoints() {
        return showPoints;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLineFill(boolean lineFill) {
        this.lineFill = lineFill;
    }

    public void setLineRenderer(String lineRenderer) {
        this.lineRenderer = lineRenderer;
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setPointFormatter(String pointFormatter) {
        this.pointFormatter = pointFormatter;
    }

    public void setPointRenderer(String pointRenderer) {
        this.pointRenderer = pointRenderer;
    }

    public void setPointStyle(PointStyle pointStyle) {
        this.pointStyle = pointStyle;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setShowPoints(boolean showPoints) {
        this.showPoints = showPoints;
    }

    public void setSunriseSunsetEntry(SunriseSunsetForecastDayEntry sunriseSunsetEntry) {
        this.sunriseSunsetEntry = sunriseSunsetEntry;
    }

    public void setyAxis(int yAxis) {
        this.yAxis = yAxis;
    }
}
