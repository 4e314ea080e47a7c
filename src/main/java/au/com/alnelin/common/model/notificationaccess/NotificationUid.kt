/*
 * Wraps a single notification uid string in its own type.
 */
package au.com.alnelin.common.model.notificationaccess

data class NotificationUid(
    val uid: String
)
