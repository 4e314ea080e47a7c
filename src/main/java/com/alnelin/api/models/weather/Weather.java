/*
 * Model of a full weather answer for one location: observations, forecasts, observational and
 * forecast graphs, and regional, marine and fire danger precis. Three JSON keys differ from their
 * field names and are mapped by SerializedName: "regionPrecis", "marineRegionPrecis" and
 * "fireRegionPrecis". endDate is the one field not expected in the answer; since it carries no
 * annotation, Gson would still read a key named "endDate" and would write it out when serializing.
 * Each section's getter returns null when the answer omits that section.
 */
package com.alnelin.api.models.weather;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.forecast.Forecasts;
import com.alnelin.api.models.weather.forecast.RegionPrecisForecast;
import com.alnelin.api.models.weather.forecast.firedanger.FireDangerPrecis;
import com.alnelin.api.models.weather.forecast.marineregionprecis.MarineRegionPrecis;
import com.alnelin.api.models.weather.graphs.forecastgraphs.ForecastGraphs;
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphs;
import com.alnelin.api.models.weather.observational.Observational;

public class Weather {

    /**
     * Location information
     */
    private Location location;
    /**
     * Observational weather data
     */
    @SerializedName("observational")
    private Observational observational;
    /**
     * Forecast data
     */
    private Forecasts forecasts;
    /**
     * Observational weather graph data
     */
    private ObservationalGraphs observationalGraphs;
    /**
     * Forecast weather graph data
     */
    private ForecastGraphs forecastGraphs;
    /**
     * Region precis forecast
     */
    @SerializedName("regionPrecis")
    private RegionPrecisForecast regionPrecisForecast;
    /**
     * Marine region precis
     */
    @SerializedName("marineRegionPrecis")
    private MarineRegionPrecis marineRegionPrecis;
    /**
     * Fire danger region precis
     */
    @SerializedName("fireRegionPrecis")
    private FireDangerPrecis fireRegionPrecis;
    /**
     * Last day the request covers, set by the repository after the answer arrives
     */
    private String endDate;

    /**
     * Stays null until setEndDate is called, unless the JSON itself held an "endDate" key.
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Plain assignment; the string is stored as given, with no format check.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }


    /**
     * Filled from the key "fireRegionPrecis".
     */
    public FireDangerPrecis getFireRegionPrecis() {
        return fireRegionPrecis;
    }

    public ForecastGraphs getForecastGraphs() {
        return forecastGraphs;
    }

    public Forecasts getForecasts() {
        return forecasts;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Filled from the key "marineRegionPrecis"; null for answers without marine data.
     */
    public MarineRegionPrecis getMarineRegionPrecis() {
        return marineRegionPrecis;
    }

    public Observational getObservational() {
        return observational;
    }

    /**
     * Same ObservationalGraphs type used by the radar station model, so the same graph accessors
     * apply here.
     */
    public ObservationalGraphs getObservationalGraphs() {
        return observationalGraphs;
    }

    /**
     * Filled from the key "regionPrecis", not "regionPrecisForecast".
     */
    public RegionPrecisForecast getRegionPrecisForecast() {
        return regionPrecisForecast;
    }

    public void setFireRegionPrecis(FireDangerPrecis fireRegionPrecis) {
        this.fireRegionPrecis = fireRegionPrecis;
    }

    public void setForecastGraphs(ForecastGraphs forecastGraphs) {
        this.forecastGraphs = forecastGraphs;
    }

    public void setForecasts(Forecasts forecasts) {
        this.forecasts = forecasts;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setMarineRegionPrecis(MarineRegionPrecis marineRegionPrecis) {
        this.marineRegionPrecis = marineRegionPrecis;
    }

    public void setObservational(Observational observational) {
        this.observational = observational;
    }

    public void setObservationalGraphs(ObservationalGraphs observationalGraphs) {
        this.observationalGraphs = observationalGraphs;
    }

    public void setRegionPrecisForecast(RegionPrecisForecast regionPrecisForecast) {
        this.regionPrecisForecast = regionPrecisForecast;
    }
}
