/*
 * The same five codes and labels as OtherHourlyDailyPrecis, with the code held in `smallOverlays`.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

enum class SmallOverlays(
    val smallOverlays: String, val label: String,
) {
    WIND("wind", "Wind"),
    FROST("frost", "Frost"),
    FOG("fog", "Fog"),
    HALL("hall", "Hall"),
    DUST("dust", "Dust")
}
