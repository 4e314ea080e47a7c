/*
 * Groups nullable lists of strings under named precis categories.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

/**
 * Every list defaults to null, so a no-argument instance sets no category, and data-class equality
 * compares all ten lists.
 */
data class RulePrecis (
    val cloudCover: List<String>?=null,
    val heavyRain: List<String>?=null,
    val chanceOfRain: List<String>?=null,
    val chanceOfThunderstorms: List<String>?=null,
    val thunderstorms: List<String>?=null,
    val snow: List<String>?=null,
    val chanceOfSnow: List<String>?=null,
    val fog: List<String>?=null,
    val frost: List<String>?=null,
    val precis: List<String>?=null
)
