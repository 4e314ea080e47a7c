/*
 * Top-level alert conditions: metadata plus a list of grouped condition sets.
 */
package au.com.alnelin.common.model.custom_weather_alert.push_notification

data class CustomAlertConditions(
    val metadata: Metadata,
    val groupedNotificationAlertConditions: List<GroupedNotificationAlertConditions>
)
