package com.alnelin.api.models;

/**
 * Unit labels of a graph or station answer, one per measure.
 */
public class Units {

    private String amount;

    private String distance;

    private String height;

    private String percentage;

    private String pressure;

    private String period;

    private String riverHeight;

    private String speed;

    private String temperature;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public String getPressure() {
        return pressure;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getRiverHeight() {
        return riverHeight;
    }

    public void setRiverHeight(String riverHeight) {
        this.riverHeight = riverHeight;
    }

    public String getSpeed() {
        return speed;
    }

    public void setSpeed(String speed) {
        this.speed = speed;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
