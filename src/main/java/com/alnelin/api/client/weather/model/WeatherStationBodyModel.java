/*
 * A public-field holder for a query by latitude and longitude, with a date, day count, units map
 * and observational graph names.
 */
package com.alnelin.api.client.weather.model;

import java.util.HashMap;

public class WeatherStationBodyModel {
    public Double lat;
    public Double lng;
    public String startDate;
    public Integer days;
    public HashMap<String, String> units;
    public String[] observationalGraphs;
}
