package com.alnelin.api.models.weather.observational.observations;

/**
 * Latest air and apparent temperature, with the trend.
 */
public class TemperatureObservation {

    private Double temperature;

    private Double apparentTemperature;

    private Integer trend;

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Double getApparentTemperature() {
        return apparentTemperature;
    }

    public void setApparentTemperature(Double apparentTemperature) {
        this.apparentTemperature = apparentTemperature;
    }

    public Integer getTrend() {
        return trend;
    }

    public void setTrend(Integer trend) {
        this.trend = trend;
    }
}
