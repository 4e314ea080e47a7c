package com.alnelin.api.models.weather.forecast.entries;

/**
 * Precis weather information.
 *
 * @see ForecastDayEntry
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class PrecisForecastDayEntry extends ForecastDayEntry {

    /**
     * Whether this entry is for the night.
     */
    private boolean night;

    /**
     * Human verbose form of the {@link #precisCode}.
     */
    private String precis;

    /**
     * Code of the {@link #precis}.
     */
    private String precisCode;

    /**
     * Code of the overlay shown on top of the main weather icon.
     */
    private String precisOverlayCode;

    public String getPrecis() {
        return precis;
    }

    // The code and the verbose precis arrive as separate fields. Nothing here keeps them
    // consistent with each other.
    public String getPrecisCode() {
        return precisCode;
    }

    public String getPrecisOverlayCode() {
        return precisOverlayCode;
    }

    // Defaults to false when the key is absent, so a missing flag reads as a day entry.
    public boolean isNight() {
        return night;
    }

    public void setNight(boolean night) {
        this.night = night;
    }

    public void setPrecis(String precis) {
        this.precis = precis;
    }

    public void setPrecisCode(String precisCode) {
        this.precisCode = precisCode;
    }

    public void setPrecisOverlayCode(String precisOverlayCode) {
        this.precisOverlayCode = precisOverlayCode;
    }
}
