/*
 * Carries the weather values of a custom weather alert match in a push notification payload, and
 * nests its precis text as a MatchPrecis; every field is nullable, so any absent value reads as
 * null.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Match(
    val index: Double?,
    val scale: String?,
    @Expose
    @SerializedName("precis")
    val precis: MatchPrecis?,
    val temperature: Double?,
    val phase: String?,
    val date: String?,
    val probability: Int?,
    val amount: Double?,
    val startDateTime: String?,
    val endDateTime: String?,
    val height: Double?,
    val period: Double?,
    val direction: Double?,
    val directionText: String?,
    val status: String?,
    val dateTime: String?,
    val speed: Double?,
    val apparentTemperature: Double?,
    val cloud: Double?,
    val trend: String?,
    val deltaT: Double?,
    val dewpoint: Double?,
    val pressure: Double?,
    val humidity: Double?
)
