/*
 * Builds the forecast and observational enabled-maps for a location from a conditions
 * configuration, returned as a pair with forecast first. Both maps start with every enum id set to
 * true. When the configuration has an absolute section, every entry is reset to false and only the
 * ids it lists are switched back on. Swell and tides are then forced off if the location lacks
 * support. With no absolute section, every id stays true whatever the support flags say.
 */
package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ConditionsConfigurations
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational

fun buildConditionMaps(
    configurations: ConditionsConfigurations,
    isSwellSupported: Boolean,
    isTideSupported: Boolean
): Pair<LinkedHashMap<Int, Boolean>, LinkedHashMap<Int, Boolean>> {
    val observationalWeatherTypes = LinkedHashMap<Int, Boolean>()
    val forecastWeatherTypes = LinkedHashMap<Int, Boolean>()
    // putIfAbsent keeps the first value if two enum entries share an id.
    WeatherTypeObservational.values().forEach { observational ->
        observationalWeatherTypes.putIfAbsent(observational.id, true)
    }
    WeatherTypeForecast.values().forEach { forecast ->
        forecastWeatherTypes.putIfAbsent(forecast.id, true)
    }
    configurations.absolute?.let { absolute ->
        // With a configuration present, only the types it lists are enabled.
        forecastWeatherTypes.replaceAll { _, _ -> false }
        observationalWeatherTypes.replaceAll { _, _ -> false }
        // Ids that are not among the enum values are skipped, so the maps never gain keys beyond
        // the enum ids.
        absolute.forecast.forEach { value ->
            if (forecastWeatherTypes.containsKey(value.id)) {
                forecastWeatherTypes[value.id] = true
            }
            // This check runs after the enable step, so a listed swell id still ends false when
            // isSwellSupported is false; an unlisted one is already false from the reset.
            if (WeatherTypeForecast.SWELL.id == value.id && !isSwellSupported) {
                forecastWeatherTypes[value.id] = false
            }
            if (WeatherTypeForecast.TIDES.id == value.id && !isTideSupported) {
                forecastWeatherTypes[value.id] = false
            }
        }
        absolute.observational.forEach { value ->
            if (observationalWeatherTypes.containsKey(value.id)) {
                observationalWeatherTypes[value.id] = true
            }
        }
    }
    return Pair(forecastWeatherTypes, observationalWeatherTypes)
}
