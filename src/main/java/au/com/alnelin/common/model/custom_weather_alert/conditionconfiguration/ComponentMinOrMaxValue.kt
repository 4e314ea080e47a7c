/*
 * Wraps one Double that serves as a component's minimum or maximum bound.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

data class ComponentMinOrMaxValue(
    val value: Double
)
