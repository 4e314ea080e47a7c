package com.alnelin.api.models.weather.forecast.entries;

/**
 * Swell for one time of a forecast day.
 */
public class SwellForecastDayEntry extends ForecastDayEntry {
}
