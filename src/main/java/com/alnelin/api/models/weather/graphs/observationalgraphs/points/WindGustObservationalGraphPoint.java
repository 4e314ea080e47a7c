package com.alnelin.api.models.weather.graphs.observationalgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;
import com.alnelin.api.models.weather.graphs.WeatherGraphPointStyle;
import com.google.gson.annotations.SerializedName;

/**
 * Observed wind gust at one time.
 */
public class WindGustObservationalGraphPoint extends WeatherGraphPoint {

    private String description;

    @SerializedName("pointStyle")
    private WeatherGraphPointStyle forecastGraphPointStyle;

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
