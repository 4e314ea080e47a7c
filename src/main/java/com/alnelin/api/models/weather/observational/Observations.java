/*
 * Groups one reading of each measured quantity, each held in its own type from the observations
 * subpackage, as Gson fills them from the JSON. Any block missing from the payload leaves its
 * field null, so callers should check each getter's result before use. The setters only swap
 * references and do no copying or validation.
 */
package com.alnelin.api.models.weather.observational;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.observational.observations.CloudObservation;
import com.alnelin.api.models.weather.observational.observations.DeltaTObservation;
import com.alnelin.api.models.weather.observational.observations.DewpointObservation;
import com.alnelin.api.models.weather.observational.observations.HumidityObservation;
import com.alnelin.api.models.weather.observational.observations.PressureObservation;
import com.alnelin.api.models.weather.observational.observations.RainfallObservation;
import com.alnelin.api.models.weather.observational.observations.TemperatureObservation;
import com.alnelin.api.models.weather.observational.observations.WindObservation;

public class Observations {

    /**
     * Fields without an annotation are matched by Gson under their own names, so renaming one
     * changes which JSON key fills it.
     */
    private CloudObservation cloud;
    /**
     * The JSON key contains a hyphen, which a Java identifier cannot hold, so the annotation maps
     * "delta-t" onto this field; the getter and setter keep the field's spelling, deltat.
     */
    @SerializedName("delta-t")
    private DeltaTObservation deltat;
    /**
     * Gson matches field names exactly unless a naming policy is configured, so this field is
     * filled from a key spelled dewPoint.
     */
    private DewpointObservation dewPoint;
    private HumidityObservation humidity;
    private PressureObservation pressure;
    private RainfallObservation rainfall;
    private TemperatureObservation temperature;
    private WindObservation wind;

    public CloudObservation getCloud() {
        return cloud;
    }

    public DeltaTObservation getDeltat() {
        return deltat;
    }

    public DewpointObservation getDewPoint() {
        return dewPoint;
    }

    public HumidityObservation getHumidity() {
        return humidity;
    }

    public PressureObservation getPressure() {
        return pressure;
    }

    public RainfallObservation getRainfall() {
        return rainfall;
    }

    public TemperatureObservation getTemperature() {
        return temperature;
    }

    public WindObservation getWind() {
        return wind;
    }

    public void setCloud(CloudObservation cloud) {
        this.cloud = cloud;
    }

    public void setDeltat(DeltaTObservation deltat) {
        this.deltat = deltat;
    }

    public void setDewPoint(DewpointObservation dewPoint) {
        this.dewPoint = dewPoint;
    }

    public void setHumidity(HumidityObservation humidity) {
        this.humidity = humidity;
    }

    public void setPressure(PressureObservation pressure) {
        this.pressure = pressure;
    }

    public void setRainfall(RainfallObservation rainfall) {
        this.rainfall = rainfall;
    }

    public void setTemperature(TemperatureObservation temperature) {
        this.temperature = temperature;
    }

    public void setWind(WindObservation wind) {
        this.wind = wind;
    }
}
