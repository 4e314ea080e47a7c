package com.alnelin.api.models.weather.graphs.forecastgraphs;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.TidesForecastGraphPoint;

/**
 * The weather forecast graphs endpoint is available for retrieving all graph data enabled for a given location.
 * Data sets available for graphing daily ForecastPeriods include: Weather, Temperature, Wind, Rainfall,
 * Tides, Swell and Sun information for a 7-day period.
 */
public class TidesForecastGraph extends ForecastGraph<TidesForecastGraphPoint> {

    @SerializedName("carousel")
    private TidesForecastGraphCarousel forecastGraphCarousel;

    public TidesForecastGraphCarousel getForecastGraphCarousel() {
        return forecastGraphCarousel;
    }

    public void setForecastGraphCarousel(TidesForecastGraphCarousel forecastGraphCarousel) {
        this.forecastGraphCarousel = forecastGraphCarousel;
    }
}
