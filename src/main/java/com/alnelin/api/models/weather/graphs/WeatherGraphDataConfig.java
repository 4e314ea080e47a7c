package com.alnelin.api.models.weather.graphs;

/**
 * Data of one graph: its series and the time span of the x axis, in seconds since the epoch.
 */
public class WeatherGraphDataConfig<E extends WeatherGraphPoint> {

    private WeatherGraphSeries<E> series;

    private long xAxisMax;

    private long xAxisMin;

    public WeatherGraphSeries<E> getSeries() {
        return series;
    }

    public long getxAxisMax() {
        return xAxisMax;
    }

    public long getxAxisMin() {
        return xAxisMin;
    }

    public void setSeries(WeatherGraphSeries<E> series) {
        this.series = series;
    }

    public void setxAxisMax(long xAxisMax) {
        this.xAxisMax = xAxisMax;
    }

    public void setxAxisMin(long xAxisMin) {
        this.xAxisMin = xAxisMin;
    }
}
