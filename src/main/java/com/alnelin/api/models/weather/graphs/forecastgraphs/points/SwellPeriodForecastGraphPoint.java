/*
 * Adds a point style, read from the JSON key pointStyle, to the shared point data; the class has
 * no setter, so the style comes from Gson when it parses the response.
 */
package com.alnelin.api.models.weather.graphs.forecastgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;
import com.alnelin.api.models.weather.graphs.WeatherGraphPointStyle;
import com.google.gson.annotations.SerializedName;

/**
 * A swell period point, with its point style.
 */
public class SwellPeriodForecastGraphPoint extends WeatherGraphPoint {

    /**
     * The Java field name differs from the JSON key, so the field can be renamed freely, but a
     * change to the annotation value stops Gson from finding the style.
     */
    @SerializedName("pointStyle")
    private WeatherGraphPointStyle forecastGraphPointStyle;

    public WeatherGraphPointStyle getForecastGraphPointStyle() {
        return forecastGraphPointStyle;
    }
}
