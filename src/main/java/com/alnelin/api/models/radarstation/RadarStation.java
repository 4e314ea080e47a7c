/*
 * Model of a radar station answer: station data read from the key "radarStation", plus forecast
 * and observational graphs. getWeeklyRainfall reaches through observationalGraphs to the rainfall
 * graph and substitutes a new empty graph when either level is missing, and getGraphValues
 * flattens that graph's groups into a list of doubles. Callers therefore get a non-null graph and
 * list even when the answer lacks graphs.
 */
package com.alnelin.api.models.radarstation;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.graphs.WeatherGraphGroup;
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraph;
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphs;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.RainfallObservationalGraphPoint;

import java.util.ArrayList;
import java.util.List;

public class RadarStation {

    /**
     * Radar Data
     */
    @SerializedName("radarStation")
    private RadarStationData radarStationData;
    /**
     * Forecasts graphs of radar station
     */
    private ForecastGraphsOfRadarStation forecastGraphs;
    /**
     * Observational graphs of radar station
     */
    private ObservationalGraphs observationalGraphs;

    public ForecastGraphsOfRadarStation getForecastGraphs() {
        return forecastGraphs;
    }

    public ObservationalGraphs getObservationalGraphs() {
        return observationalGraphs;
    }

    public RadarStationData getRadarStationData() {
        return radarStationData;
    }

    /**
     * The station's observed rainfall of the past week; an empty graph (hidden) when the response has none.
     */
    public ObservationalGraph<RainfallObservationalGraphPoint> getWeeklyRainfall() {
        // Either a missing observationalGraphs or a missing rainfall graph inside it leads to the
        // same null here.
        ObservationalGraph<RainfallObservationalGraphPoint> graph = observationalGraphs == null ? null : observationalGraphs.getRainfallObservationalGraph();
        // A fresh graph is built on every call without a rainfall graph, so two calls return
        // different objects.
        return graph == null ? new ObservationalGraph<>() : graph;
    }

    /**
     * The weekly rainfall's values, point by point, a point without a value as 0.
     */
    public List<Double> getGraphValues() {
        List<Double> values = new ArrayList<>();
        // The loop reads getDataConfig, getSeries and getGroups with no null checks, so it relies
        // on a visible graph always having all three.
        if (getWeeklyRainfall().isNotHidden()) {
            for (WeatherGraphGroup<RainfallObservationalGraphPoint> group : getWeeklyRainfall().getDataConfig().getSeries().getGroups()) {
                // A group without points adds nothing, so no placeholder values are added for it.
                if (group.getPoints() == null) {
                    continue;
                }
                for (RainfallObservationalGraphPoint point : group.getPoints()) {
                    // A null y becomes 0.0, keeping one entry per point: groups with points [1.2,
                    // null] and [3.0] give [1.2, 0.0, 3.0].
                    values.add(point.getY() == null ? 0.0 : point.getY());
                }
            }
        }
        // Empty when the graph is hidden or absent, never null.
        return values;
    }

    public void setForecastGraphs(ForecastGraphsOfRadarStation forecastGraphs) {
        this.forecastGraphs = forecastGraphs;
    }

    public void setObservationalGraphs(ObservationalGraphs observationalGraphs) {
        this.observationalGraphs = observationalGraphs;
    }

    public void setRadarStationData(RadarStationData radarStationData) {
        this.radarStationData = radarStationData;
    }
}
