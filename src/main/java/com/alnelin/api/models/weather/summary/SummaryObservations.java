package com.alnelin.api.models.weather.summary;

/**
 * The current temperature of a weather summary.
 */
public class SummaryObservations {

    private double temperature;

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }
}
