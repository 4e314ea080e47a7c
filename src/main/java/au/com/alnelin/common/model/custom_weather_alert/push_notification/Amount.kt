/*
 * Nullable holder for an amount: range bounds, an integer amount and fallback text.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class Amount(
    val rangeStart: Double?,
    val rangeEnd: Double?,
    val amount: Int?,
    val noRain: String?
)
