/*
 * Restores a saved alert's stored conditions into the editable component configuration of one
 * weather type, changing the component objects in place and returning nothing. applyDefaults walks
 * every component of data.selectedWeatherConfiguration and branches on its type. Radio buttons and
 * checkboxes get their default flags set, sliders get their min and max Values written through
 * setRangeValue, and compass components get the stored direction bounds. A final pass per weather
 * type then toggles enabler and button components. conditionValue supplies the single stored
 * number used by min-only sliders and by the rain enabler check, and unitValue maps a weather type
 * id to a unit string from Units.
 */
@file:JvmName("ConfigurationEditor")

package au.com.alnelin.customweatheralert.ui.step2

import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ComponentType
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Components
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Groups
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.ServerUnit
import au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration.Values
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational

import com.alnelin.api.client.Units

/** @suppress */
fun unitValue(typeId: Int, units: Units?): String? {
        // Picks the Units category that applies to typeId and returns its value string. The result
        // is null when units is null, when that category is unset, or when no branch matches, for
        // example for MOON or HUMIDITY. WIND_GUST, for instance, resolves to units.speed.value.
        return when {
                // Both forecast rain types and the observed last-hour rain share the amount unit.
                typeId == WeatherTypeForecast.RAIN_DAILY.id || typeId == WeatherTypeForecast.HOURLY_RAINFALL.id || typeId == WeatherTypeObservational.RAIN_LAST_HOUR.id ->
                    units?.amount?.value

                typeId == WeatherTypeForecast.SWELL.id ->
                    units?.swellHeight?.value

                typeId == WeatherTypeForecast.FORECAST_WIND.id || typeId == WeatherTypeObservational.WIND.id || typeId == WeatherTypeObservational.WIND_GUST.id ->
                    units?.speed?.value

                typeId == WeatherTypeForecast.TIDES.id ->
                    units?.tideHeight?.value

                // Every temperature-like id, including DELTA_T and DEWPOINT as well as the
                // forecast daily and hourly temperatures, reads the temperature unit.
                typeId == WeatherTypeObservational.TEMPERATURE.id || typeId == WeatherTypeObservational.APPARENT_TEMPERATURE.id || typeId == WeatherTypeObservational.DELTA_T.id || typeId == WeatherTypeObservational.DEWPOINT.id || typeId == WeatherTypeForecast.TEMP_DAILY_MAX.id || typeId == WeatherTypeForecast.TEMP_DAILY_MIN.id || typeId == WeatherTypeForecast.HOURLY_TEMP.id ->
                    units?.temperature?.value

                typeId == WeatherTypeObservational.PRESSURE.id ->
                    units?.atmosphericPressure?.value

                else -> null
            }
}

/** @suppress */
fun conditionValue(typeId: Int, components: Components, conditions: NotificationAlertConditions): Double? {
        // Returns the one stored number for types whose slider has no maximum, converted to
        // Double. applyDefaults calls it for min-only sliders and for the rain amount slider. Any
        // typeId that is not listed gives null.
        return when {
                typeId == WeatherTypeObservational.RAIN_LAST_HOUR.id -> {
                    conditions.amount.toString().toDouble()
                }

                typeId == WeatherTypeForecast.MOON.id -> {
                    // For MOON the single value is the stored number of surrounding days, and for
                    // TIDES it is the stored buffer.
                    conditions.surroundingDays?.toDouble()
                }

                typeId == WeatherTypeForecast.TIDES.id -> {
                    conditions.buffer?.toDouble()
                }

                typeId == WeatherTypeForecast.RAIN_DAILY.id -> {
                    // RAIN_DAILY keeps two single values, so the component's min key chooses one:
                    // "amount" reads conditions.amount and "probability" reads
                    // conditions.probability. A missing min key becomes "" and gives null.
                    when (components.min?.key ?: "") {
                        "amount" -> {
                            conditions.amount?.toString()?.toDouble()
                        }
                        "probability" -> {
                            conditions.probability?.toDouble()
                        }
                        else -> {
                            null
                        }
                    }
                }

                typeId == WeatherTypeForecast.HOURLY_RAINFALL.id -> {
                    // HOURLY_RAINFALL always reads the probability, whatever the component's key.
                    conditions.probability?.toDouble()
                }

                else -> {
                    null
                }
            }
}

/** @suppress */
@Suppress("ComplexCondition")
fun applyDefaults(typeId: Int, data: ConditionData, conditions: NotificationAlertConditions, unit: String) {
        // If the configuration or its component list is null, no component gets defaults, but the
        // per-type pass below still runs and does its own null checks.
        data.selectedWeatherConfiguration?.components?.forEach { components: Components ->
               if (components.type == ComponentType.RADIOBUTTON.type) {
                    // The radio key chooses which stored integer field to match. Any other key
                    // falls back to 1, so the input whose value is "1" becomes the default.
                    val radioButtonInt: Int? = when (components.key) {
                            "status" -> {
                                conditions.status
                            }
                            "time" -> {
                                conditions.time
                            }
                            "phase" -> {
                                conditions.phase
                            }
                            "trend" -> {
                                conditions.trend
                            }
                            else -> {
                                1
                            }
                        }

                    // Each input is compared as a string with the stored integer. The matching
                    // input becomes default and every other input is cleared, so status 2 selects
                    // only the input valued "2". A null stored value becomes "null" and matches no
                    // numeric input.
                    components.groups?.forEach { groups ->
                            groups.inputs.forEach { inputs ->
                                    inputs.default = inputs.value == radioButtonInt.toString()
                                }
                        }
                } else if (components.type == ComponentType.CHECKBOX.type) {
                    // The first input of each group names its stored field in the "field:option"
                    // form. For example "fog:x" reads conditions.fog, and that stored selection
                    // then drives every input in the group.
                    components.groups?.forEach { groups: Groups ->
                            groups.inputs.first().value?.split(":")?.apply {
                                    val elements = when {
                                            // Only values that split into exactly two parts on ":"
                                            // are looked up. A value without a colon, or with more
                                            // than one, gives null.
                                            isNotEmpty() && size == 2 -> {
                                                when (get(0)) {
                                                        "precis" -> {
                                                            conditions.precis
                                                        }
                                                        "cloudCover" -> {
                                                            conditions.cloudCover
                                                        }
                                                        "chanceOfThunderstorms" -> {
                                                            conditions.chanceOfThunderstorms
                                                        }
                                                        "fog" -> {
                                                            conditions.fog
                                                        }
                                                        "snow" -> {
                                                            conditions.snow
                                                        }
                                                        "frost" -> {
                                                            conditions.frost
                                                        }
                                                        "heavyRain" -> {
                                                            conditions.heavyRain
                                                        }
                                                        "chanceOfRain" -> {
                                                            conditions.chanceOfRain
                                                        }
                                                        "chanceOfSnow" -> {
                                                            conditions.chanceOfSnow
                                                        }
                                                        "thunderstorms" -> {
                                                            conditions.thunderstorms
                                                        }
                                                        else -> {
                                                            null
                                                        }
                                                    }
                                            }
                                            else -> {
                                                null
                                            }
                                        }

                                    // When the stored field is null, or the field name is not
                                    // listed, the group's defaults are left as they were rather
                                    // than cleared.
                                    elements?.apply {
                                            groups.inputs.forEach { inputs ->
                                                    inputs.value?.split(":")?.let { parts ->
                                                            if (parts.isNotEmpty() && parts.size == 2) {
                                                                // parts[1] is the option part of "field:option",
                                                                // which is checked against the stored selection.
                                                                val rainType = parts[1]

                                                                // the thunderstorms input is checked whenever any thunderstorm type is selected
                                                                inputs.default = if (inputs.value == "thunderstorms:thunderstorms") {
                                                                        !conditions.thunderstorms.isNullOrEmpty()
                                                                    } else {
                                                                        contains(rainType)
                                                                    }
                                                            }
                                                        }
                                                }
                                        }
                                }
                        }
                } else if (components.type == ComponentType.BUTTON.type || components.type == ComponentType.ENABLER.type) {
                     // no defaults to fill in
                } else if (components.type == ComponentType.SLIDER.type) {
                    // Sliders are first resolved to a (start, end) pair of stored values. The pair
                    // is then written into the defaultMin and defaultMax entries below.
                    components.apply {
                            val values = when {
                                    // if the slider has a max value we will have a range
                                    defaultMin != null && defaultMax != null -> {
                                        // typeId chooses the pair of stored range fields. Cloud
                                        // cover and humidity are converted to Double so that every
                                        // branch yields the Double? pair that setRangeValue
                                        // expects.
                                        when {
                                                typeId == WeatherTypeObservational.CLOUD_COVER.id -> {
                                                    Pair(conditions.cloudRangeStart?.toDouble(), conditions.cloudRangeEnd?.toDouble())
                                                }

                                                typeId == WeatherTypeObservational.DELTA_T.id -> {
                                                    Pair(conditions.deltaTRangeStart, conditions.deltaTRangeEnd)
                                                }

                                                typeId == WeatherTypeObservational.DEWPOINT.id -> {
                                                    Pair(conditions.dewpointRangeStart, conditions.dewpointRangeEnd)
                                                }

                                                typeId == WeatherTypeObservational.HUMIDITY.id -> {
                                                    Pair(conditions.humidityRangeStart?.toDouble(), conditions.humidityRangeEnd?.toDouble())
                                                }

                                                typeId == WeatherTypeObservational.PRESSURE.id -> {
                                                    Pair(conditions.pressureRangeStart, conditions.pressureRangeEnd)
                                                }

                                                typeId == WeatherTypeObservational.APPARENT_TEMPERATURE.id -> {
                                                    Pair(conditions.apparentTempRangeStart, conditions.apparentTempRangeEnd)
                                                }

                                                typeId == WeatherTypeObservational.WIND_GUST.id -> {
                                                    Pair(conditions.gustSpeedRangeStart, conditions.gustSpeedRangeEnd)
                                                }

                                                typeId == WeatherTypeObservational.WIND.id || typeId == WeatherTypeForecast.FORECAST_WIND.id -> {
                                                    Pair(conditions.speedRangeStart, conditions.speedRangeEnd)
                                                }

                                                typeId == WeatherTypeObservational.TEMPERATURE.id || typeId == WeatherTypeForecast.TEMP_DAILY_MAX.id || typeId == WeatherTypeForecast.TEMP_DAILY_MIN.id || typeId == WeatherTypeForecast.HOURLY_TEMP.id -> {
                                                    Pair(conditions.tempRangeStart, conditions.tempRangeEnd)
                                                }

                                                typeId == WeatherTypeForecast.UV_HOURLY.id || typeId == WeatherTypeForecast.UV_DAILY_MAX.id -> {
                                                    Pair(conditions.indexRangeStart, conditions.indexRangeEnd)
                                                }

                                                typeId == WeatherTypeForecast.SWELL.id -> {
                                                    // SWELL has separate period and height sliders, and
                                                    // each one identifies itself by its min key. Any
                                                    // other key, or a missing one, yields no pair.
                                                    when (min?.key ?: "") {
                                                            "periodRangeStart" -> {
                                                                Pair(conditions.periodRangeStart, conditions.periodRangeEnd)
                                                            }
                                                            "heightRangeStart" -> {
                                                                Pair(conditions.heightRangeStart, conditions.heightRangeEnd)
                                                            }
                                                            else -> {
                                                                null
                                                            }
                                                        }
                                                }

                                                else -> {
                                                    null
                                                }
                                            }
                                    }

                                    // else we are using only just minimum
                                    defaultMin != null -> {
                                        // A min-only slider repeats its single stored number, so a
                                        // buffer of 2 becomes Pair(2.0, 2.0). With defaultMax
                                        // null, only the first value is written.
                                        conditionValue(typeId, this, conditions)?.let { Pair(it, it) }
                                    }

                                    else -> {
                                        null
                                    }
                                }

                            values?.apply {
                                    // Prefers the Values entry whose unit equals the unit
                                    // parameter and otherwise uses the last entry. For entries in
                                    // "mm" then "in", unit "in" picks the second, and an unknown
                                    // unit also falls back to the last one.
                                    val min = defaultMin?.values?.find { it.unit == unit } ?: defaultMin?.values?.last()
                                    // The pair's first value goes to the minimum entry and its
                                    // second value to the maximum entry.
                                    min?.let { setRangeValue(typeId, it, this.first, conditions) }
                                    val max = defaultMax?.values?.find { it.unit == unit } ?: defaultMax?.values?.last()
                                    max?.let { setRangeValue(typeId, it, this.second, conditions) }
                                }
                        }
                } else if (components.type == ComponentType.COMPASS.type) {
                    val dirStart = conditions.directionRangeStart
                    val dirEnd = conditions.directionRangeEnd

                    // The compass writes the stored degrees only into the last Values entry of
                    // each bound. A null stored bound keeps that entry's existing value.
                    components.defaultMin?.values?.last()?.apply {
                            if (dirStart != null) {
                                value = dirStart.toFloat()
                            }
                        }

                    components.defaultMax?.values?.last()?.apply {
                            if (dirEnd != null) {
                                value = dirEnd.toFloat()
                            }
                        }
                }
            }

        // rain: turn on the enabler when it matches the stored amount and turn off the other components
        // wind and swell: turn on the button when the direction range is 0 - 360
        when (typeId) {
                WeatherTypeObservational.RAIN_LAST_HOUR.id,
                WeatherTypeForecast.RAIN_DAILY.id -> {
                    data.selectedWeatherConfiguration?.components?.let { components ->

                            val amountSlider = components.find { it.type == ComponentType.SLIDER.type && it.unit == "amount" }
                            amountSlider?.apply {
                                    val amountValue = conditionValue(typeId, this, conditions)
                                    amountValue?.let { amount ->
                                            data.selectedWeatherConfiguration?.components?.find { it.type == ComponentType.ENABLER.type }?.apply {
                                                    // When the values differ, nothing is changed here,
                                                    // and no component is re-enabled.
                                                    if (value == amount.toInt()) {
                                                        enable = true
                                                        // On a match, every component other than enablers,
                                                        // sliders included, is disabled.
                                                        data.selectedWeatherConfiguration?.components?.forEach { components ->
                                                                if (components.type != ComponentType.ENABLER.type) {
                                                                    components.enable = false
                                                                }
                                                            }
                                                    }
                                                }
                                        }
                                }
                        }
                }

                WeatherTypeForecast.SWELL.id,
                WeatherTypeForecast.FORECAST_WIND.id,
                WeatherTypeObservational.WIND.id -> {
                    // The button is enabled only for the exact range 0 to 360. Any other range, or
                    // a missing bound, leaves it as it was.
                    if (conditions.directionRangeStart != null &&
                        conditions.directionRangeStart == 0 &&
                        conditions.directionRangeEnd != null &&
                        conditions.directionRangeEnd == 360
                    ) {
                        data.selectedWeatherConfiguration?.components?.find {
                                it.type == ComponentType.BUTTON.type
                            }
                            ?.apply {
                                enable = true
                            }
                    }
                }
            }
}

/** @suppress */
fun setRangeValue(typeId: Int, values: Values, rangeValue: Double?, conditions: NotificationAlertConditions) {
        // Writes rangeValue into values.value as a Float, and how it does so depends on whether
        // values.unit is one of the Units.Amount values. In that amount branch, rain types keep
        // the existing value when rangeValue is null or negative, so -1.0 changes nothing, while
        // other types overwrite it and a null clears it.
        val unit = Units.Amount.values().find { values.unit == it.value }

        unit?.apply {
                when {
                        typeId == WeatherTypeObservational.RAIN_LAST_HOUR.id || typeId == WeatherTypeForecast.RAIN_DAILY.id -> {
                            if (rangeValue != null && rangeValue >= 0.0) {
                                values.value = rangeValue.toFloat()
                            }
                        }

                        else -> {
                            values.value = if (rangeValue != null) {
                                rangeValue.toFloat()
                            } else {
                                null
                            }
                        }
                    }
            } ?: run {
            // For units outside Units.Amount, a percentage entry on RAIN_DAILY is written only
            // when the stored amount is not -1. Every other case overwrites the value, and a null
            // rangeValue clears it.
            if (ServerUnit.PERCENTAGE.unit == values.unit) {
                if (typeId == WeatherTypeForecast.RAIN_DAILY.id) {
                    if (conditions.amount != -1) {
                        values.value = if (rangeValue != null) {
                            rangeValue.toFloat()
                        } else {
                            null
                        }
                    }
                } else {
                    values.value = if (rangeValue != null) {
                        rangeValue.toFloat()
                    } else {
                        null
                    }
                }
            } else {
                values.value = if (rangeValue != null) {
                    rangeValue.toFloat()
                } else {
                    null
                }
            }
        }
}
