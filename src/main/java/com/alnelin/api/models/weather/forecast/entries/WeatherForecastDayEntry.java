package com.alnelin.api.models.weather.forecast.entries;

/**
 * Weather forecast details.
 *
 * @see ForecastDayEntry
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class WeatherForecastDayEntry extends ForecastDayEntry {

    /**
     * Maximum daily temperature.
     */
    private int max;

    /**
     * Minimum daily temperature.
     */
    private int min;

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

    // Both limits are ints, and nothing checks that min stays at or below max. A missing key
    // leaves 0, the same as a reported zero degrees. A fractional number fails parsing.
    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public String getPrecis() {
        return precis;
    }

    public String getPrecisCode() {
        return precisCode;
    }

    // The overlay code is separate from precisCode and is null when the response sends none.
    public String getPrecisOverlayCode() {
        return precisOverlayCode;
    }

    // False when absent, so a missing flag reads as a day entry.
    public boolean isNight() {
        return night;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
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
