/*
 * Holds one unit label per measured quantity; every field is nullable, so any unit may be absent.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class Units(
        val temperature: String?,
        val amount: String?,
        val height: String?,
        val period:String?,
        val speed: String?,
        val cloud: String?,
        val dewpoint:String?,
        val pressure:String?,
        val humidity:String?
)
