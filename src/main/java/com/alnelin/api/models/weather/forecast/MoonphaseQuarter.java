package com.alnelin.api.models.weather.forecast;

/**
 * Moonphase quarter info for moonphases forecast.
 *
 * @see MoonphaseForecast
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class MoonphaseQuarter {

    /**
     * Date and time of the quarter.
     */
    private String dateTime;

    /**
     * Hemisphere of view (north or south)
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

    // These fields have no SerializedName, so each Java name is also the JSON key. Renaming one
    // means it is no longer filled from the response.
    public String getDateTime() {
        return dateTime;
    }

    public String getHemisphere() {
        return hemisphere;
    }

    // A missing value leaves the int at 0, which looks the same as a reported 0 percent. A value
    // of 100 means full.
    public int getPercentageFull() {
        return percentageFull;
    }

    public String getPhase() {
        return phase;
    }

    public String getPhaseCode() {
        return phaseCode;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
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
}
