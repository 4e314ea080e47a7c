package com.alnelin.api.models.weather.graphs.forecastgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

/**
 * Sun position point of the sunrise and sunset graph.
 */
public class SunriseSunsetForecastGraphPoint extends WeatherGraphPoint {
}
