/*
 * Five extra precis kinds, each a code with a label; the codes and labels match those of
 * SmallOverlays.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class OtherHourlyDailyPrecis(val other: String, val label: String) {
    WIND("wind", "Wind"),
    FROST("frost", "Frost"),
    FOG("fog", "Fog"),
    HALL("hall", "Hall"),
    DUST("dust", "Dust")
}
