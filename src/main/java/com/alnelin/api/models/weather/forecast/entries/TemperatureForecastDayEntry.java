package com.alnelin.api.models.weather.forecast.entries;

/**
 * Temperature for one hour of a forecast day.
 */
public class TemperatureForecastDayEntry extends ForecastDayEntry {

    private double temperature;

    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
    }
}
