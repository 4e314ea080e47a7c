/*
 * Holds three rainfall totals over different windows (last hour, since 9 AM and today) as Doubles
 * filled by Gson, each null when the payload leaves it out.
 */
package com.alnelin.api.models.weather.observational.observations;

public class RainfallObservation {

    private Double lastHourAmount;
    /**
     * The field name fixes the JSON key Gson reads, including the capitals in "9AM", so its exact
     * spelling matters.
     */
    private Double since9AMAmount;
    private Double todayAmount;

    public Double getLastHourAmount() {
        return lastHourAmount;
    }

    public Double getSince9AMAmount() {
        return since9AMAmount;
    }

    public Double getTodayAmount() {
        return todayAmount;
    }

    public void setLastHourAmount(Double lastHourAmount) {
        this.lastHourAmount = lastHourAmount;
    }

    public void setSince9AMAmount(Double since9AMAmount) {
        this.since9AMAmount = since9AMAmount;
    }

    public void setTodayAmount(Double todayAmount) {
        this.todayAmount = todayAmount;
    }
}
