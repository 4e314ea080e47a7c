/*
 * Holds a single public distance value, stored as a String.
 */
package com.alnelin.api.client.weather.model;

public class WeatherStationsListBodyModel {
    public String distance;
}
