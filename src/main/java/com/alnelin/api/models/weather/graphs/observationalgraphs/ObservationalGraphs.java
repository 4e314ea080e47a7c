/*
 * Holds one observational graph for each measured quantity, ten in all, each typed by its own
 * point class so callers get the right point subtype without casts. Gson fills the fields from
 * hyphenated JSON keys through the annotations, and a key missing from the response leaves its
 * field null, so any getter here may return null. Getters and setters only read or replace the
 * stored reference, and the accessor names do not always match the names of the fields they touch.
 */
package com.alnelin.api.models.weather.graphs.observationalgraphs;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.ApparentTemperatureObservationalGraphPoint;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.CloudObservationalGraphPoint;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.DeltaTObservationalGraphPoint;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.DewpointObservationalGraphPoint;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.HumidityObservationalGraphPoint;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.PressureObservationalGraphPoint;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.RainfallObservationalGraphPoint;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.TemperatureObservationalGraphPoint;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.WindGustObservationalGraphPoint;
import com.alnelin.api.models.weather.graphs.observationalgraphs.points.WindObservationalGraphPoint;

public class ObservationalGraphs {
    /**
     * The JSON key contains a hyphen, which a Java field name cannot, so the annotation carries
     * the mapping; the field name ends in Point even though it holds the whole graph.
     */
    @SerializedName("apparent-temperature")
    private ObservationalGraph<ApparentTemperatureObservationalGraphPoint> apparentTemperatureObservationalGraphPoint;
    @SerializedName("cloud")
    private ObservationalGraph<CloudObservationalGraphPoint> cloudObservationalGraphPoint;
    /**
     * Key delta-t maps here; the field is spelled deltat in lower case, while its accessors use
     * DeltaT.
     */
    @SerializedName("delta-t")
    private ObservationalGraph<DeltaTObservationalGraphPoint> deltatObservationalGraphPoint;
    /**
     * From this field on, field names end in Graph and match their accessor names.
     */
    @SerializedName("dew-point")
    private ObservationalGraph<DewpointObservationalGraphPoint> dewPointObservationalGraph;
    @SerializedName("humidity")
    private ObservationalGraph<HumidityObservationalGraphPoint> humidityObservationalGraph;
    @SerializedName("pressure")
    private ObservationalGraph<PressureObservationalGraphPoint> pressureObservationalGraph;
    @SerializedName("rainfall")
    private ObservationalGraph<RainfallObservationalGraphPoint> rainfallObservationalGraph;
    @SerializedName("temperature")
    private ObservationalGraph<TemperatureObservationalGraphPoint> temperatureObservationalGraph;
    /**
     * wind-gust and wind are separate keys, so the two wind graphs parse independently; without
     * the annotation Gson would look for the Java field name instead.
     */
    @SerializedName("wind-gust")
    private ObservationalGraph<WindGustObservationalGraphPoint> windGustObservationalGraph;
    @SerializedName("wind")
    private ObservationalGraph<WindObservationalGraphPoint> windObservationalGraph;

    /**
     * Returns the graph parsed from apparent-temperature, or null when that key was absent.
     */
    public ObservationalGraph<ApparentTemperatureObservationalGraphPoint> getApparentTemperatureObservationalGraph() {
        return this.apparentTemperatureObservationalGraphPoint;
    }

    public ObservationalGraph<CloudObservationalGraphPoint> getCloudObservationalGraph() {
        return this.cloudObservationalGraphPoint;
    }

    /**
     * Reads the field named deltat; because the capitalisation differs, a search for the accessor
     * name will not find the field.
     */
    public ObservationalGraph<DeltaTObservationalGraphPoint> getDeltaTObservationalGraph() {
        return this.deltatObservationalGraphPoint;
    }

    public ObservationalGraph<DewpointObservationalGraphPoint> getDewPointObservationalGraph() {
        return this.dewPointObservationalGraph;
    }

    public ObservationalGraph<HumidityObservationalGraphPoint> getHumidityObservationalGraph() {
        return this.humidityObservationalGraph;
    }

    public ObservationalGraph<PressureObservationalGraphPoint> getPressureObservationalGraph() {
        return this.pressureObservationalGraph;
    }

    /**
     * Returns the graph parsed from the key rainfall; like every getter here, it may return null.
     */
    public ObservationalGraph<RainfallObservationalGraphPoint> getRainfallObservationalGraph() {
        return this.rainfallObservationalGraph;
    }

    public ObservationalGraph<TemperatureObservationalGraphPoint> getTemperatureObservationalGraph() {
        return this.temperatureObservationalGraph;
    }

    public ObservationalGraph<WindGustObservationalGraphPoint> getWindGustObservationalGraph() {
        return this.windGustObservationalGraph;
    }

    public ObservationalGraph<WindObservationalGraphPoint> getWindObservationalGraph() {
        return this.windObservationalGraph;
    }

    /**
     * Stores the given graph as it is and replaces any parsed one; passing null clears it.
     */
    public void setApparentTemperatureObservationalGraph(ObservationalGraph<ApparentTemperatureObservationalGraphPoint> observationalGraph) {
        this.apparentTemperatureObservationalGraphPoint = observationalGraph;
    }

    public void setCloudObservationalGraph(ObservationalGraph<CloudObservationalGraphPoint> observationalGraph) {
        this.cloudObservationalGraphPoint = observationalGraph;
    }

    /**
     * Writes the deltat field, so it replaces whatever was parsed from delta-t.
     */
    public void setDeltaTObservationalGraph(ObservationalGraph<DeltaTObservationalGraphPoint> observationalGraph) {
        this.deltatObservationalGraphPoint = observationalGraph;
    }

    public void setDewPointObservationalGraph(ObservationalGraph<DewpointObservationalGraphPoint> observationalGraph) {
        this.dewPointObservationalGraph = observationalGraph;
    }

    public void setHumidityObservationalGraph(ObservationalGraph<HumidityObservationalGraphPoint> observationalGraph) {
        this.humidityObservationalGraph = observationalGraph;
    }

    public void setPressureObservationalGraph(ObservationalGraph<PressureObservationalGraphPoint> observationalGraph) {
        this.pressureObservationalGraph = observationalGraph;
    }

    public void setRainfallObservationalGraph(ObservationalGraph<RainfallObservationalGraphPoint> observationalGraph) {
        this.rainfallObservationalGraph = observationalGraph;
    }

    public void setTemperatureObservationalGraph(ObservationalGraph<TemperatureObservationalGraphPoint> observationalGraph) {
        this.temperatureObservationalGraph = observationalGraph;
    }

    public void setWindGustObservationalGraph(ObservationalGraph<WindGustObservationalGraphPoint> observationalGraph) {
        this.windGustObservationalGraph = observationalGraph;
    }

    /**
     * Replaces the wind graph only; the wind-gust graph is left unchanged.
     */
    public void setWindObservationalGraph(ObservationalGraph<WindObservationalGraphPoint> observationalGraph) {
        this.windObservationalGraph = observationalGraph;
    }
}
