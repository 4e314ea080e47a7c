package com.alnelin.api.models.weather.graphs.forecastgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

/**
 * Empty subclass that types points in swell period forecast graphs.
 */
public class SwellPeriodForecastGraphPoint extends WeatherGraphPoint {
}
