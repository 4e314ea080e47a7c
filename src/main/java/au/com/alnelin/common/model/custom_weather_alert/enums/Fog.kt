/*
 * A single fog condition, with code "fog" and alternate key "fog:fog".
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class Fog(val code: String, val label: String, val alternateKey: String) {
    FOG("fog", "Fog", "fog:fog")
}
