/*
 * Carries a pressure reading and its integer trend; both are wrapper types, so a missing JSON
 * value reads back as null, not zero.
 */
package com.alnelin.api.models.weather.observational.observations;

public class PressureObservation {

    private Double pressure;
    private Integer trend;

    public Double getPressure() {
        return pressure;
    }

    public Integer getTrend() {
        return trend;
    }

    public void setPressure(Double pressure) {
        this.pressure = pressure;
    }

    public void setTrend(Integer trend) {
        this.trend = trend;
    }
}
