/*
 * Holds one wind reading: a numeric direction with its text form, a mean and a gust speed, and a
 * trend. All fields are boxed, so missing values stay null rather than zero.
 */
package com.alnelin.api.models.weather.observational.observations;

public class WindObservation {

    /**
     * direction and directionText are separate fields with nothing here tying them together, so
     * setting one does not update the other.
     */
    private Double direction;
    private String directionText;
    private Double gustSpeed;
    private Double speed;
    private Integer trend;

    public Double getDirection() {
        return direction;
    }

    public String getDirectionText() {
        return directionText;
    }

    public Double getGustSpeed() {
        return gustSpeed;
    }

    public Double getSpeed() {
        return speed;
    }

    public Integer getTrend() {
        return trend;
    }

    public void setDirection(Double direction) {
        this.direction = direction;
    }

    public void setDirectionText(String directionText) {
        this.directionText = directionText;
    }

    public void setGustSpeed(Double gustSpeed) {
        this.gustSpeed = gustSpeed;
    }

    public void setSpeed(Double speed) {
        this.speed = speed;
    }

    public void setTrend(Integer trend) {
        this.trend = trend;
    }
}
