package com.alnelin.api.models.weather.forecast.entries;

/**
 * Wind for one time of a forecast day.
 */
public class WindForecastDayEntry extends ForecastDayEntry {

    private double speed;

    public double getSpeed() {
        return speed;
    }

    public void setSpeed(double speed) {
        this.speed = speed;
    }
}
