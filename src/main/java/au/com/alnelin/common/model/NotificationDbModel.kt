/*
 * Immutable record of four required strings: notification id, category, country and value.
 */
package au.com.alnelin.common.model

data class NotificationDbModel(
    val notificationId: String,
    val category: String,
    val country: String,
    val value: String
)
