package com.alnelin.api.models.weather.forecast.entries;

/**
 * Moonphase forecast details.
 *
 * @see ForecastDayEntry
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class MoonphaseForecastDayEntry extends ForecastDayEntry {

    /**
     * Hemisphere of view (north or south).
     */
    private String hemisphere;

    /**
     * Size of the moon, in percent (100 is a full moon).
     */
    private int percentageFull;

    /**
     * Phase of the moon.
     */
    private String phase;

    /**
     * Code of moon phase.
     */
    private String phaseCode;

    /**
     * Moonrise date and time.
     */
    private String riseDateTime;

    /**
     * Moonset date and time.
     */
    private String setDateTime;

    // None of these fields carry SerializedName, so their names are also the JSON keys. Renaming
    // one leaves it unset after parsing.
    public String getHemisphere() {
        return hemisphere;
    }

    // If the key is missing the value is 0, the same as a reported 0 percent. Because the field is
    // an int, a fractional number in the response fails parsing instead of being rounded.
    public int getPercentageFull() {
        return percentageFull;
    }

    public String getPhase() {
        return phase;
    }

    public String getPhaseCode() {
        return phaseCode;
    }

    public String getRiseDateTime() {
        return riseDateTime;
    }

    public String getSetDateTime() {
        return setDateTime;
    }

    public void setHemisphere(String hemisphere) {
        this.hemisphere = hemisphere;
    }

    public void setPercentageFull(int percentageFull) {
        this.percentageFull = percentageFull;
    }

    public void setPhase(String phase) {
        this.phase = phase;
    }

    public void setPhaseCode(String phaseCode) {
        this.phaseCode = phaseCode;
    }

    public void setRiseDateTime(String riseDateTime) {
        this.riseDateTime = riseDateTime;
    }

    // Stores the moonset time. The method name comes from the field name setDateTime with the
    // usual set prefix.
    public void setSetDateTime(String setDateTime) {
        this.setDateTime = setDateTime;
    }
}
