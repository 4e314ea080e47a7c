package com.alnelin.api.models.weather.graphs;

/**
 * Fill and stroke colours of a graph point.
 */
public class WeatherGraphPointStyle {

    private String fill;

    private String stroke;

    public String getFill() {
        return fill;
    }

    public void setFill(String fill) {
        this.fill = fill;
    }

    public String getStroke() {
        return stroke;
    }

    public void setStroke(String stroke) {
        this.stroke = stroke;
    }
}
