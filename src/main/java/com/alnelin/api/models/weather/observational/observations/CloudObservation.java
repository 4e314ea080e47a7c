package com.alnelin.api.models.weather.observational.observations;

/**
 * Latest cloud cover in oktas, with its trend.
 */
public class CloudObservation {

    private Double oktas;

    private Integer trend;

    public Double getOktas() {
        return oktas;
    }

    public void setOktas(Double oktas) {
        this.oktas = oktas;
    }

    public Integer getTrend() {
        return trend;
    }

    public void setTrend(Integer trend) {
        this.trend = trend;
    }
}
