/*
 * Holds one alert condition's selections as a single mutable record. Most fields are nullable, so
 * a condition can start empty and be filled in bit by bit. selectedValueType and
 * isDisableOptionSelected are val, so they stay fixed once the object is built.
 */
package au.com.alnelin.customweatheralert.ui.step2

import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ConditionsConfigurations
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.WeatherConfiguration
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.customweatheralert.data.model.LocationInfo
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider

data class ConditionData(
    var selectedWeatherConditionType: WeatherConditionType,
    var selectedLocationInfo: LocationInfo?,
    var selectedStationInfo: ObservationalGraphProvider?,
    var selectedWeatherTypeForecast: WeatherTypeForecast?,
    var selectedWeatherTypeObservational: WeatherTypeObservational?,
    val selectedValueType: ValueType,
    var isSelectedConditionIsAnd: Boolean,
    var isSelectedForecastWeatherType: Boolean?,
    var selectedWeatherConfiguration: WeatherConfiguration?,
    var conditionsConfigurations: ConditionsConfigurations?,
    val isDisableOptionSelected: Boolean?,
    var groupId: Int,
    var forecastWeatherTypeMap: LinkedHashMap<Int, Boolean>?,
    var observationalWeatherTypeMap: LinkedHashMap<Int, Boolean>?,
) {
    /**
     * Builds an empty condition with the forecast type, ABSOLUTE values, AND joining, group 0 and
     * every optional choice set to null.
     */
    constructor() : this(
        WeatherConditionType.FORECAST_CONDITION,
        null,
        null,
        null,
        null,
        ValueType.ABSOLUTE,
        true,
        null,
        null,
        null,
        null,
        0,
        null,
        null,
    )
}
