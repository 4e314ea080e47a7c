/*
 * Pairs a criterion id with its rule, its match and optional units.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class Criteria(
    val id: String,
    val rule: Rule,
    val match: Match,
    val units: Units?
)
