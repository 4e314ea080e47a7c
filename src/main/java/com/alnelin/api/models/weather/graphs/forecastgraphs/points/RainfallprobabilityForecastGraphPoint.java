/*
 * Adds no members, so it carries only WeatherGraphPoint's inherited data under its own type.
 */
package com.alnelin.api.models.weather.graphs.forecastgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class RainfallprobabilityForecastGraphPoint extends WeatherGraphPoint {
}
