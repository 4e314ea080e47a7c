/*
 * Adds no members and types apparent-temperature observations with WeatherGraphPoint data.
 */
package com.alnelin.api.models.weather.graphs.observationalgraphs.points;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class ApparentTemperatureObservationalGraphPoint extends WeatherGraphPoint {
}
