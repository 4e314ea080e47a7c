/*
 * Adds no members and gives cloud observations their own point type.
 */
package com.alnelin.api.models.weather.graphs.observationalgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class CloudObservationalGraphPoint extends WeatherGraphPoint {
}
