package com.alnelin.api.models.weather;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider;

import java.util.List;

/**
 * Observational graph providers, one list per measure. Each list is null when its key is missing.
 * The hyphenated keys need explicit names because Java fields cannot contain hyphens.
 */
public class WeatherStations {

    /**
     * List of Rainfall related Graph data of Weather Station
     */
    @SerializedName("rainfall")
    private List<ObservationalGraphProvider> rainfall;
    /**
     * List of apparent temperature related Graph data of Weather Station
     */
    @SerializedName("apparent-temperature")
    private List<ObservationalGraphProvider> apparentTemperature;
    /**
     * List of Cloud related Graph data of Weather Station
     */
    @SerializedName("cloud")
    private List<ObservationalGraphProvider> cloud;
    /**
     * List of Delta-t related Graph data of Weather Station
     */
    @SerializedName("delta-t")
    private List<ObservationalGraphProvider> deltaT;
    /**
     * List of Dewpoint related Graph data of Weather Station
     */
    @SerializedName("dewpoint")
    private List<ObservationalGraphProvider> dewpoint;
    /**
     * List of relative humidity related Graph data of Weather Station
     */
    @SerializedName("humidity")
    private List<ObservationalGraphProvider> humidity;
    /**
     * List of pressure related Graph data of Weather Station
     */
    @SerializedName("pressure")
    private List<ObservationalGraphProvider> pressure;
    /**
     * List of temperature related Graph data of Weather Station
     */
    @SerializedName("temperature")
    private List<ObservationalGraphProvider> temperature;
    /**
     * List of wind related Graph data of Weather Station
     */
    @SerializedName("wind")
    private List<ObservationalGraphProvider> wind;
    /**
     * List of wind gust related Graph data of Weather Station
     */
    @SerializedName("wind-gust")
    private List<ObservationalGraphProvider> windGust;


    /**
     * Read from the hyphenated key "apparent-temperature".
     */
    public List<ObservationalGraphProvider> getApparentTemperature() {
        return apparentTemperature;
    }

    public List<ObservationalGraphProvider> getCloud() {
        return cloud;
    }

    /**
     * Read from the key "delta-t".
     */
    public List<ObservationalGraphProvider> getDeltaT() {
        return deltaT;
    }

    public List<ObservationalGraphProvider> getDewpoint() {
        return dewpoint;
    }

    public List<ObservationalGraphProvider> getHumidity() {
        return humidity;
    }

    public List<ObservationalGraphProvider> getPressure() {
        return pressure;
    }

    public List<ObservationalGraphProvider> getRainfall() {
        return rainfall;
    }

    public List<ObservationalGraphProvider> getTemperature() {
        return temperature;
    }

    public List<ObservationalGraphProvider> getWind() {
        return wind;
    }

    /**
     * Read from the key "wind-gust".
     */
    public List<ObservationalGraphProvider> getWindGust() {
        return windGust;
    }

    /**
     * Setters keep the caller's list without copying, and getters return that same list. Later
     * changes to it therefore show through here.
     */
    public void setApparentTemperature(List<ObservationalGraphProvider> apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public void setCloud(List<ObservationalGraphProvider> cloud) {
        this.cloud = cloud;
    }

    public void setDeltaT(List<ObservationalGraphProvider> deltaT) {
        this.deltaT = deltaT;
    }

    public void setDewpoint(List<ObservationalGraphProvider> dewpoint) {
        this.dewpoint = dewpoint;
    }

    public void setHumidity(List<ObservationalGraphProvider> humidity) {
        this.humidity = humidity;
    }

    public void setPressure(List<ObservationalGraphProvider> pressure) {
        this.pressure = pressure;
    }

    public void setRainfall(List<ObservationalGraphProvider> rainfall) {
        this.rainfall = rainfall;
    }

    public void setTemperature(List<ObservationalGraphProvider> temperature) {
        this.temperature = temperature;
    }

    public void setWind(List<ObservationalGraphProvider> wind) {
        this.wind = wind;
    }

    public void setWindGust(List<ObservationalGraphProvider> windGust) {
        this.windGust = windGust;
    }
}
