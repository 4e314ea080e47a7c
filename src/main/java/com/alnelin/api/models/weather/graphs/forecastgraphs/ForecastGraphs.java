package com.alnelin.api.models.weather.graphs.forecastgraphs;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.PrecisForecastGraphPoint;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.RainfallprobabilityForecastGraphPoint;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.SunriseSunsetForecastGraphPoint;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.SwellHeightForecastGraphPoint;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.SwellPeriodForecastGraphPoint;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.TemperatureForecastGraphPoint;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.TidesForecastGraphPoint;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.UVForecastGraphPoint;
import com.alnelin.api.models.weather.graphs.forecastgraphs.points.WindForecastGraphPoint;

/**
 * The ForecastGraphs object holds the graphed weather forecast data for each weather type:
 * <ul>
 * <li> precis
 * <li> rainfallprobability
 * <li> sunrisesunset
 * <li> swell-height
 * <li> swell-period
 * <li> temperature
 * <li> tides
 * <li> uv
 * <li> wind
 * </ul>
 */
public class ForecastGraphs {

    /**
     * Get precisForecastGraph.
     *
     * @return precisForecastGraph
     */
    public ForecastGraph<PrecisForecastGraphPoint> getPrecisForecastGraph() {
        // Each field is bound to its JSON key through @SerializedName, so renaming a Java field
        // keeps the wire key, but editing an annotation string changes which key fills that field.
        // A graph missing from the data stays null.
        return precisForecastGraph;
    }

    /**
     * Get rainfallprobabilityForecastGraph.
     *
     * @return rainfallprobabilityForecastGraph
     */
    public ForecastGraph<RainfallprobabilityForecastGraphPoint> getRainfallprobabilityForecastGraph() {
        // The key is rainfallprobability, all lower case with no separator.
        return rainfallprobabilityForecastGraph;
    }

    /**
     * Get sunrisesunsetForecastGraph.
     *
     * @return sunrisesunsetForecastGraph
     */
    public ForecastGraph<SunriseSunsetForecastGraphPoint> getSunrisesunsetForecastGraph() {
        return sunrisesunsetForecastGraph;
    }

    /**
     * Get swellHeightForecastGraph.
     *
     * @return swellHeightForecastGraph
     */
    public ForecastGraph<SwellHeightForecastGraphPoint> getSwellHeightForecastGraph() {
        // Backed by the key swell-height. A hyphen cannot appear in a Java name, so this field
        // needs the annotation.
        return swellHeightForecastGraph;
    }

    /**
     * Get swellPeriodForecastGraph.
     *
     * @return swellPeriodForecastGraph
     */
    public ForecastGraph<SwellPeriodForecastGraphPoint> getSwellPeriodForecastGraph() {
        // Backed by the key swell-period, which also needs the annotation because of its hyphen.
        return swellPeriodForecastGraph;
    }

    /**
     * Get temperatureForecastGraph.
     *
     * @return temperatureForecastGraph
     */
    public ForecastGraph<TemperatureForecastGraphPoint> getTemperatureForecastGraph() {
        return temperatureForecastGraph;
    }

    /**
     * Get tidesForecastGraph.
     *
     * @return tidesForecastGraph
     */
    public ForecastGraph<TidesForecastGraphPoint> getTidesForecastGraph() {
        return tidesForecastGraph;
    }

    /**
     * Get uvForecastGraph.
     *
     * @return uvForecastGraph
     */
    public ForecastGraph<UVForecastGraphPoint> getUvForecastGraph() {
        // Uses the key uv, while the point type is spelled UVForecastGraphPoint.
        return uvForecastGraph;
    }

    /**
     * Get windForecastGraph.
     *
     * @return windForecastGraph
     */
    public ForecastGraph<WindForecastGraphPoint> getWindForecastGraph() {
        return windForecastGraph;
    }

    /**
     * Set precisForecastGraph.
     *
     * @param precisForecastGraph the value to set.
     */
    public void setPrecisForecastGraph(ForecastGraph<PrecisForecastGraphPoint> precisForecastGraph) {
        // The setters store the given reference, and passing null clears that graph. Each graph's
        // point type is fixed, so passing a graph with another point type fails to compile.
        this.precisForecastGraph = precisForecastGraph;
    }

    /**
     * Set rainfallprobabilityForecastGraph.
     *
     * @param rainfallprobabilityForecastGraph the value to set.
     */
    public void setRainfallprobabilityForecastGraph(ForecastGraph<RainfallprobabilityForecastGraphPoint> rainfallprobabilityForecastGraph) {
        this.rainfallprobabilityForecastGraph = rainfallprobabilityForecastGraph;
    }

    /**
     * Set sunrisesunsetForecastGraph.
     *
     * @param sunrisesunsetForecastGraph the value to set.
     */
    public void setSunrisesunsetForecastGraph(ForecastGraph<SunriseSunsetForecastGraphPoint> sunrisesunsetForecastGraph) {
        this.sunrisesunsetForecastGraph = sunrisesunsetForecastGraph;
    }

    /**
     * Set swellHeightForecastGraph.
     *
     * @param swellHeightForecastGraph the value to set.
     */
    public void setSwellHeightForecastGraph(ForecastGraph<SwellHeightForecastGraphPoint> swellHeightForecastGraph) {
        this.swellHeightForecastGraph = swellHeightForecastGraph;
    }

    /**
     * Set swellPeriodForecastGraph.
     *
     * @param swellPeriodForecastGraph the value to set.
     */
    public void setSwellPeriodForecastGraph(ForecastGraph<SwellPeriodForecastGraphPoint> swellPeriodForecastGraph) {
        this.swellPeriodForecastGraph = swellPeriodForecastGraph;
    }

    /**
     * Set temperatureForecastGraph.
     *
     * @param temperatureForecastGraph the value to set.
     */
    public void setTemperatureForecastGraph(ForecastGraph<TemperatureForecastGraphPoint> temperatureForecastGraph) {
        this.temperatureForecastGraph = temperatureForecastGraph;
    }

    /**
     * Set tidesForecastGraph.
     *
     * @param tidesForecastGraph the value to set.
     */
    public void setTidesForecastGraph(ForecastGraph<TidesForecastGraphPoint> tidesForecastGraph) {
        this.tidesForecastGraph = tidesForecastGraph;
    }

    /**
     * Set uvForecastGraph.
     *
     * @param uvForecastGraph the value to set.
     */
    public void setUvForecastGraph(ForecastGraph<UVForecastGraphPoint> uvForecastGraph) {
        this.uvForecastGraph = uvForecastGraph;
    }

    /**
     * Set windForecastGraph.
     *
     * @param windForecastGraph the value to set.
     */
    public void setWindForecastGraph(ForecastGraph<WindForecastGraphPoint> windForecastGraph) {
        this.windForecastGraph = windForecastGraph;
    }

    /**
     * The precis forecast graph
     */
    @SerializedName("precis")
    private ForecastGraph<PrecisForecastGraphPoint> precisForecastGraph;

    /**
     * The rainfall probability forecast graph
     */
    @SerializedName("rainfallprobability")
    private ForecastGraph<RainfallprobabilityForecastGraphPoint> rainfallprobabilityForecastGraph;

    /**
     * The sunrise/sunset forecast graph
     */
    @SerializedName("sunrisesunset")
    private ForecastGraph<SunriseSunsetForecastGraphPoint> sunrisesunsetForecastGraph;

    /**
     * The swell height forecast graph
     */
    @SerializedName("swell-height")
    private ForecastGraph<SwellHeightForecastGraphPoint> swellHeightForecastGraph;

    /**
     * The swell period forecast graph
     */
    @SerializedName("swell-period")
    private ForecastGraph<SwellPeriodForecastGraphPoint> swellPeriodForecastGraph;

    /**
     * The temperature forecast graph
     */
    @SerializedName("temperature")
    private ForecastGraph<TemperatureForecastGraphPoint> temperatureForecastGraph;

    /**
     * The tides forecast graph
     */
    @SerializedName("tides")
    private ForecastGraph<TidesForecastGraphPoint> tidesForecastGraph;

    /**
     * The UV forecast graph
     */
    @SerializedName("uv")
    private ForecastGraph<UVForecastGraphPoint> uvForecastGraph;

    /**
     * The wind forecast graph
     */
    @SerializedName("wind")
    private ForecastGraph<WindForecastGraphPoint> windForecastGraph;
}
