/*
 * Wraps the rainfall forecast graph of a radar station answer, read from the JSON key "rainfall",
 * with its points typed as rainfall probability points.
 */
package com.alnelin.api.models.radarstation;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraph;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.RainfallprobabilityForecastGraphPoint;

public class ForecastGraphsOfRadarStation {

    /**
     * Rainfall Forecast Graph Data
     **/
    @SerializedName("rainfall")
    private ForecastGraph<RainfallprobabilityForecastGraphPoint> rainfallForecastGraph;

    /**
     * Returns null when the answer had no "rainfall" key; no default graph is built here.
     */
    public ForecastGraph<RainfallprobabilityForecastGraphPoint> getRainfallForecastGraph() {
        return rainfallForecastGraph;
    }

    public void setRainfallForecastGraph(ForecastGraph<RainfallprobabilityForecastGraphPoint> rainfallForecastGraph) {
        this.rainfallForecastGraph = rainfallForecastGraph;
    }

}
