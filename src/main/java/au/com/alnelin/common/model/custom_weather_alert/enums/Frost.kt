/*
 * A single frost condition, with code "frost" and alternate key "frost:frost".
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class Frost(val code: String, val label: String, val alternateKey: String) {
    FROST("frost", "Frost", "frost:frost")
}
