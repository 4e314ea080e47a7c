package com.alnelin.api.models.weather.forecast;

import com.alnelin.api.models.weather.forecast.entries.RegionPrecisForecastDayEntry;

/**
 * The precis forecast of the region a location sits in, with the region's name.
 */
public class RegionPrecisForecast extends Forecast<ForecastDay<RegionPrecisForecastDayEntry>> {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
