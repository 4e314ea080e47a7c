/*
 * Bundles a redirect, speech text, category and notification payload into one value.
 */
package au.com.alnelin.common.model.forecastrainalert

data class ForecastData(
    val redirect: Redirect,
    val speech: String,
    val category: String,
    val notification: NotificationData)
