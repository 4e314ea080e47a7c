/*
 * Models one station graph from the response: its carousel, typed data config, issue time,
 * provider, units, type and rain timeline. The type parameter is used only by dataConfig, so the
 * point class that the caller chooses decides how the plotted points parse. The type and
 * rainTimeline fields are set by parsing, because the class offers no setter for them.
 */
package com.alnelin.api.models.weather.graphs.riverstationgraphs;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.Units;
import com.alnelin.api.models.weather.forecast.Carousel;
import com.alnelin.api.models.weather.graphs.WeatherGraphDataConfig;
import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class RiverHeightGraph<E extends WeatherGraphPoint> {
    @SerializedName("carousel")
    private Carousel carousel;
    @SerializedName("dataConfig")
    private WeatherGraphDataConfig<E> dataConfig;
    @SerializedName("issueDateTime")
    private String issueDateTime;
    /**
     * This field has no annotation, so Gson reads it from the key that matches the field name,
     * provider.
     */
    private RiverGraphProvider provider;
    @SerializedName("units")
    private Units units;
    /**
     * The kind of station graph: "river-level" for a river's height, "rainfall" for a rain gauge's
     * falls.
     */
    @SerializedName("type")
    private String type;
    /**
     * For a rain gauge, the time of its latest reading, as the response's date-time string.
     */
    @SerializedName("rainTimeline")
    private String rainTimeline;

    public Carousel getCarousel() {
        return this.carousel;
    }

    public WeatherGraphDataConfig<E> getDataConfig() {
        return this.dataConfig;
    }

    /**
     * The graph's data.
     */
    public WeatherGraphDataConfig<E> getGraph() {
        // Returns the same dataConfig reference as getDataConfig, so both accessors see the same
        // points.
        return this.dataConfig;
    }

    public String getType() {
        return this.type;
    }

    public String getRainTimeline() {
        return this.rainTimeline;
    }

    public String getIssueDateTime() {
        return this.issueDateTime;
    }

    public RiverGraphProvider getProvider() {
        return this.provider;
    }

    public Units getUnits() {
        return this.units;
    }

    public void setCarousel(Carousel carousel) {
        this.carousel = carousel;
    }

    public void setDataConfig(WeatherGraphDataConfig weatherGraphDataConfig) {
        this.dataConfig = weatherGraphDataConfig;
    }

    public void setIssueDateTime(String issueDateTime) {
        this.issueDateTime = issueDateTime;
    }

    public void setProvider(RiverGraphProvider riverGraphProvider) {
        this.provider = riverGraphProvider;
    }

    public void setUnits(Units units) {
        this.units = units;
    }
}
