/*
 * Adds no members and gives river level points their own WeatherGraphPoint type.
 */
package com.alnelin.api.models.weather.graphs.riverstationgraphs;

import com.alnelin.api.models.weather.graphs.WeatherGraphPoint;

public class RiverLevelGraphPoint extends WeatherGraphPoint {
}
