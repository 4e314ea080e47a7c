package com.alnelin.api.models.weather.forecast;

import com.google.gson.annotations.SerializedName;
import com.alnelin.api.models.weather.forecast.entries.MoonphaseForecastDayEntry;

/**
 * Forecast for moonphase, together with the moon quarters.
 *
 * @see MoonphaseQuarter
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class MoonphaseForecast extends Forecast<ForecastDay<MoonphaseForecastDayEntry>> {

    /**
     * Moon quarters for the moon phase.
     *
     * @see MoonphaseQuarter
     */
    @SerializedName("quarters")
    private MoonphaseQuarter[] moonphaseQuarters;

    // Read from the "quarters" key, next to the day entries inherited from Forecast. It is null
    // when the key is absent, and the array is returned as stored, not copied.
    public MoonphaseQuarter[] getMoonphaseQuarters() {
        return moonphaseQuarters;
    }

    public void setMoonphaseQuarters(MoonphaseQuarter[] moonphaseQuarters) {
        this.moonphaseQuarters = moonphaseQuarters;
    }
}
