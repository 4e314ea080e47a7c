/*
 * Adds no members and types humidity observations with WeatherGraphPoint's inherited data.
 */
package com.alnelin.api.models.weather.graphs.observationalgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class HumidityObservationalGraphPoint extends WeatherGraphPoint {
}
