/*
 * Pairs a priority string with a ForecastData value in one immutable model.
 */
package au.com.alnelin.common.model.forecastrainalert

data class RainAlertNotificationPayload(val priority: String, val data: ForecastData)
