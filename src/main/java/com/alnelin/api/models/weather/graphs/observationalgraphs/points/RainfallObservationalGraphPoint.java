/*
 * Adds no members and types observed rainfall points with the inherited data.
 */
package com.alnelin.api.models.weather.graphs.observationalgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class RainfallObservationalGraphPoint extends WeatherGraphPoint {
}
