package com.alnelin.api.models.radarstation;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphs;

/**
 * Response for one radar station. Station data sits under the JSON key "radarStation", while both
 * graph fields bind by their own names.
 */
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

    /**
     * Null when the response has no "radarStation" key.
     */
    public RadarStationData getRadarStationData() {
        return radarStationData;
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
