/*
 * Bundles a fetched conditions configuration with two insertion-ordered maps, forecast and
 * observational, from weather type id to an enabled flag.
 */
package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ConditionsConfigurations

data class ConditionsConfigurationsResult(
    val configuration: ConditionsConfigurations,
    val forecastWeatherTypeMap: LinkedHashMap<Int, Boolean>,
    val observationalWeatherTypeMap: LinkedHashMap<Int, Boolean>
)
