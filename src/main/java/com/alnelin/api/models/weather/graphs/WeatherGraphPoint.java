package com.alnelin.api.models.weather.graphs;

/**
 * Base of every graph point: x is the time in seconds since the epoch, y the value (absent for a gap).
 */
public class WeatherGraphPoint {

    private long x;

    private Double y;

    public long getX() {
        return x;
    }

    public void setX(long x) {
        this.x = x;
    }

    public Double getY() {
        return y;
    }

    public void setY(Double y) {
        this.y = y;
    }
}
