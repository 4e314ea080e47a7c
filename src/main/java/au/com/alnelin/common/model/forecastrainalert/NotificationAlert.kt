/*
 * Immutable record that pairs an alert's uid, name and UTC delivery-time string with its
 * coordinate condition.
 */
package au.com.alnelin.common.model.forecastrainalert

data class NotificationAlert(
    val uid: String,
    val name: String,
    val utcDeliveryDateTime: String,
    val notificationAlertCondition: NotificationAlertCondition
)
