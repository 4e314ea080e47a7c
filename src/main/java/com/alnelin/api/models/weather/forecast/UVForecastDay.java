package com.alnelin.api.models.weather.forecast;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.forecast.entries.UVForecastDayEntry;

/**
 * Forecast day used for {@link UVForecastDayEntry}'s.
 * This class differs from {@link ForecastDay} since contains
 * additional data related to the {@link UVForecastDayAlert}.
 *
 * @see UVForecastDayAlert
 * @see ForecastDay
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class UVForecastDay extends ForecastDay<UVForecastDayEntry> {

    /**
     * Alert info for {@link UVForecastDay}.
     */
    @SerializedName("alert")
    private UVForecastDayAlert forecastDayAlert;

    // Read from the "alert" key of each UV day. It is null for a day with no alert, so check
    // before use.
    public UVForecastDayAlert getForecastDayAlert() {
        return forecastDayAlert;
    }

    public void setForecastDayAlert(UVForecastDayAlert forecastDayAlert) {
        this.forecastDayAlert = forecastDayAlert;
    }
}
