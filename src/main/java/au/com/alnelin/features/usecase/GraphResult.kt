/*
 * Pairs weather data with its stations. units starts as null and, being a var, can be set later.
 */
package au.com.alnelin.features.usecase

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.WeatherStations

data class GraphResult(
    val weatherData: Weather,
    val weatherStations: WeatherStations,
    var units: Units? = null
)
