/*
 * Pairs a screen name with its parameters; only the parameters can be reassigned after
 * construction.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class Redirect (
    val screen: String,
    var parameters: Parameters
)
