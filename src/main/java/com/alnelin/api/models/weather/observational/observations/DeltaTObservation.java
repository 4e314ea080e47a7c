package com.alnelin.api.models.weather.observational.observations;

/**
 * Latest delta-T, with its trend.
 */
public class DeltaTObservation {

    private Double temperature;

    private Integer trend;

    public Double getTemperature() {
        return temperature;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public Integer getTrend() {
        return trend;
    }

    public void setTrend(Integer trend) {
        this.trend = trend;
    }
}
