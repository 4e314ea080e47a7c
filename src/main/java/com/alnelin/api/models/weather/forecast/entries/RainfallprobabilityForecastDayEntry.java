package com.alnelin.api.models.weather.forecast.entries;

/**
 * Chance of rain for one time of a forecast day.
 */
public class RainfallprobabilityForecastDayEntry extends ForecastDayEntry {
}
