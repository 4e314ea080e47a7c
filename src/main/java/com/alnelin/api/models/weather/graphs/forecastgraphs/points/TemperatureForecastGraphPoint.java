/*
 * Adds no members and reuses WeatherGraphPoint's data under a forecast-temperature type.
 */
package com.alnelin.api.models.weather.graphs.forecastgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class TemperatureForecastGraphPoint extends WeatherGraphPoint {
}
