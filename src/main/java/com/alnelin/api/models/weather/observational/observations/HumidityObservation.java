/*
 * Holds a humidity percentage and its integer trend as read by Gson; boxed types let absent values
 * stay null instead of defaulting to zero.
 */
package com.alnelin.api.models.weather.observational.observations;

public class HumidityObservation {

    private Double percentage;
    private Integer trend;

    public Double getPercentage() {
        return percentage;
    }

    public Integer getTrend() {
        return trend;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setTrend(Integer trend) {
        this.trend = trend;
    }
}
