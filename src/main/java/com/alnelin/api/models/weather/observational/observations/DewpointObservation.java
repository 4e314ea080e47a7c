/*
 * Gson-bound pair of a dew point temperature and an integer trend; both are boxed, so either stays
 * null when the JSON omits it.
 */
package com.alnelin.api.models.weather.observational.observations;

public class DewpointObservation {

    private Double temperature;
    private Integer trend;

    public Double getTemperature() {
        return temperature;
    }

    public Integer getTrend() {
        return trend;
    }

    public void setTemperature(Double temperature) {
        this.temperature = temperature;
    }

    public void setTrend(Integer trend) {
        this.trend = trend;
    }
}
