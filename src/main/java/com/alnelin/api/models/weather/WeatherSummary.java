/*
 * Short form of a weather answer for one location: location plus an observational summary and a
 * forecast summary. It reads the same JSON keys "observational" and "forecasts" as the full
 * weather model, but into summary types under different field names. Each getter returns null when
 * the answer omits that part.
 */
package com.alnelin.api.models.weather;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.Location;
import com.alnelin.api.models.weather.summary.SummaryForecast;
import com.alnelin.api.models.weather.summary.SummaryObservational;

public class WeatherSummary {

    /**
     * Location information
     */
    private Location location;
    /**
     * Observational weather data summary
     */
    @SerializedName("observational")
    private SummaryObservational summaryObservational;
    /**
     * Forecast data summary
     */
    @SerializedName("forecasts")
    private SummaryForecast weatherSummaryForecast;


    public Location getLocation() {
        return location;
    }

    /**
     * Filled from the key "observational", so a full answer's observational data would be read
     * into the summary type.
     */
    public SummaryObservational getSummaryObservational() {
        return summaryObservational;
    }

    /**
     * The getter name follows the field, while the JSON key is "forecasts".
     */
    public SummaryForecast getWeatherSummaryForecast() {
        return weatherSummaryForecast;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    public void setSummaryObservational(SummaryObservational summaryObservational) {
        this.summaryObservational = summaryObservational;
    }

    public void setWeatherSummaryForecast(SummaryForecast weatherSummaryForecast) {
        this.weatherSummaryForecast = weatherSummaryForecast;
    }
}
