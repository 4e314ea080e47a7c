package com.alnelin.api.models.weather.observational;

import com.google.gson.annotations.SerializedName;

/**
 * The station behind each kind of observation.
 */
public class ObservationalStations {

    private ObservationalStation cloud;

    @SerializedName("delta-t")
    private ObservationalStation deltaT;

    private ObservationalStation dewPoint;

    private ObservationalStation humidity;

    private ObservationalStation pressure;

    private ObservationalStation rainfall;

    private ObservationalStation temperature;

    private ObservationalStation wind;

    public ObservationalStation getCloud() {
        return cloud;
    }

    public void setCloud(ObservationalStation cloud) {
        this.cloud = cloud;
    }

    public ObservationalStation getDeltaT() {
        return deltaT;
    }

    public void setDeltaT(ObservationalStation deltaT) {
        this.deltaT = deltaT;
    }

    public ObservationalStation getDewPoint() {
        return dewPoint;
    }

    public void setDewPoint(ObservationalStation dewPoint) {
        this.dewPoint = dewPoint;
    }

    public ObservationalStation getHumidity() {
        return humidity;
    }

    public void setHumidity(ObservationalStation humidity) {
        this.humidity = humidity;
    }

    public ObservationalStation getPressure() {
        return pressure;
    }

    public void setPressure(ObservationalStation pressure) {
        this.pressure = pressure;
    }

    public ObservationalStation getRainfall() {
        return rainfall;
    }

    public void setRainfall(ObservationalStation rainfall) {
        this.rainfall = rainfall;
    }

    public ObservationalStation getTemperature() {
        return temperature;
    }

    public void setTemperature(ObservationalStation temperature) {
        this.temperature = temperature;
    }

    public ObservationalStation getWind() {
        return wind;
    }

    public void setWind(ObservationalStation wind) {
        this.wind = wind;
    }
}
