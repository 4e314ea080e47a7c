/*
 * Wraps the list of occurrences that make up one grouped set of alert conditions.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class GroupedNotificationAlertConditions(
    val occurrences: List<Occurrences>
)
