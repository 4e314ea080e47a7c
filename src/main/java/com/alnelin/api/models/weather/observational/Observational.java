/*
 * Gson-mapped holder for one observations payload: an issue time string, the stations block read
 * from the JSON key "stations", and the measured values grouped in Observations.
 */
package com.alnelin.api.models.weather.observational;

import com.google.gson.annotations.SerializedName;

public class Observational {

    private String issueDateTime;
    /**
     * Gson reads the JSON key "stations" into this field; without the annotation it would look for
     * a key spelled like the field name.
     */
    @SerializedName("stations")
    private ObservationalStations observationalStations;
    private Observations observations;

    public String getIssueDateTime() {
        return issueDateTime;
    }

    public ObservationalStations getObservationalStations() {
        return observationalStations;
    }

    public Observations getObservations() {
        return observations;
    }

    /**
     * When the observations were measured, in the place's local time: their issue time.
     */
    public String getMeasurementTimeLocal() {
        // Returns the same string as getIssueDateTime, with no parsing or time-zone conversion
        // applied.
        return issueDateTime;
    }

    public void setIssueDateTime(String issueDateTime) {
        this.issueDateTime = issueDateTime;
    }

    public void setObservationalStations(ObservationalStations observationalStations) {
        this.observationalStations = observationalStations;
    }

    public void setObservations(Observations observations) {
        this.observations = observations;
    }
}
