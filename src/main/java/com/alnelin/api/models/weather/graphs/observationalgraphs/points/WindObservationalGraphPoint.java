package com.alnelin.api.models.weather.graphs.observationalgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;
import com.alnelin.api.models.weather.graphs.WeatherGraphPointStyle;
import com.google.gson.annotations.SerializedName;

/**
 * Observed wind speed at one time, with its direction.
 */
public class WindObservationalGraphPoint extends WeatherGraphPoint {

    private double direction;

    private String directionText;

    private String description;

    @SerializedName("pointStyle")
    private WeatherGraphPointStyle forecastGraphPointStyle;

    public double getDirection() {
        return direction;
    }

    public void setDirection(double direction) {
        this.direction = direction;
    }

    public String getDirectionText() {
        return directionText;
    }

    public void setDirectionText(String directionText) {
        this.directionText = directionText;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public WeatherGraphPointStyle getForecastGraphPointStyle() {
        return forecastGraphPointStyle;
    }

    public void setForecastGraphPointStyle(WeatherGraphPointStyle forecastGraphPointStyle) {
        this.forecastGraphPointStyle = forecastGraphPointStyle;
    }
}
