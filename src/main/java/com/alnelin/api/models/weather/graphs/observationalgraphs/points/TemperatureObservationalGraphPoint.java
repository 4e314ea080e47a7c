/*
 * Adds no members and gives observed temperature points their own type.
 */
package com.alnelin.api.models.weather.graphs.observationalgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class TemperatureObservationalGraphPoint extends WeatherGraphPoint {
}
