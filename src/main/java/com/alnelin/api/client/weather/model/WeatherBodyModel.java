/*
 * A mutable holder with public, nullable fields: id text, a start date, a day count, three name
 * arrays, two Boolean flags and a string-to-string units map.
 */
package com.alnelin.api.client.weather.model;

import java.util.HashMap;

public class WeatherBodyModel {
    public String ids;
    public String startDate;
    public Integer days;
    public String[] forecasts;
    public String[] forecastGraphs;
    public String[] observationalGraphs;
    public Boolean observational;
    public Boolean regionPrecis;
    public HashMap<String, String> units;
}
