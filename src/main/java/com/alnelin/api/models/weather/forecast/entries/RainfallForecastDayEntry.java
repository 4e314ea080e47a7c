package com.alnelin.api.models.weather.forecast.entries;

/**
 * Rainfall amount range for a forecast day with the probability of any rain.
 */
public class RainfallForecastDayEntry extends ForecastDayEntry {

    private String startRange;

    private String endRange;

    private String rangeDivide;

    private String rangeCode;

    private int probability;

    public String getStartRange() {
        return startRange;
    }

    public void setStartRange(String startRange) {
        this.startRange = startRange;
    }

    public String getEndRange() {
        return endRange;
    }

    public void setEndRange(String endRange) {
        this.endRange = endRange;
    }

    public String getRangeDivide() {
        return rangeDivide;
    }

    public void setRangeDivide(String rangeDivide) {
        this.rangeDivide = rangeDivide;
    }

    public String getRangeCode() {
        return rangeCode;
    }

    public void setRangeCode(String rangeCode) {
        this.rangeCode = rangeCode;
    }

    public int getProbability() {
        return probability;
    }

    public void setProbability(int probability) {
        this.probability = probability;
    }
}
