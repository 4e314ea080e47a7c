/*
 * Holds one nullable integer id; WeatherSummaryModel keeps a list of these.
 */
package com.alnelin.api.client.weather.model;

public class LocationIdModel {
    public Integer id;
}
