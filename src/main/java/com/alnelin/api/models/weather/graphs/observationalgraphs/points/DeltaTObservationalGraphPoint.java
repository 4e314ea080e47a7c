/*
 * Adds no members and types the delta-t graph's points with the inherited data.
 */
package com.alnelin.api.models.weather.graphs.observationalgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class DeltaTObservationalGraphPoint extends WeatherGraphPoint {
}
