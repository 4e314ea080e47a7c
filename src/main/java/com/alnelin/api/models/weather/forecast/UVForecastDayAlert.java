package com.alnelin.api.models.weather.forecast;

/**
 * The sun protection alert of a UV forecast day: its time span, peak index and scale.
 */
public class UVForecastDayAlert {

    private String startDateTime;

    private String endDateTime;

    private double maxIndex;

    private String scale;

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public double getMaxIndex() {
        return maxIndex;
    }

    public void setMaxIndex(double maxIndex) {
        this.maxIndex = maxIndex;
    }

    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }
}
