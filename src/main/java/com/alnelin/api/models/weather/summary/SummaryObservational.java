/*
 * Holder for the observations part of a summary payload.
 */
package com.alnelin.api.models.weather.summary;

import com.google.gson.annotations.SerializedName;

public class SummaryObservational {

    /**
     * Gson fills this from the JSON key "observations", so the field name can differ from the key.
     */
    @SerializedName("observations")
    private SummaryObservations summaryObservations;

    public SummaryObservations getSummaryObservations() {
        return summaryObservations;
    }

    public void setSummaryObservations(SummaryObservations summaryObservations) {
        this.summaryObservations = summaryObservations;
    }
}
