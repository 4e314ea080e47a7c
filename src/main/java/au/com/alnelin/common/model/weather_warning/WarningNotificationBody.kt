/*
 * Immutable value holding a notification's title, body and optional prefix.
 */
package au.com.alnelin.common.model.weather_warning

data class WarningNotificationBody(
    val title: String,
    val body: String,
    val prefix: String?)
