package com.alnelin.api.models.weather.graphs.forecastgraphs;

import com.alnelin.api.models.weather.forecast.Carousel;

/**
 * Carousel of the tides graph.
 */
public class TidesForecastGraphCarousel extends Carousel {
}
