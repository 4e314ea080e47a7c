package com.alnelin.api.models.weather.forecast.entries;

/**
 * Wind for one time of a forecast day.
 */
public class WindForecastDayEntry extends ForecastDayEntry {
}
