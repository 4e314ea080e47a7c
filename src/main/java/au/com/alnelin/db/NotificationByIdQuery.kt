/*
 * Looks up a Notification through notificationsDao, passing targetId first and kind second, the
 * reverse of this function's order.
 */
package au.com.alnelin.db

public fun AlneLinDatabase.notificationByIdQuery(
    kind: String,
    targetId: String,
): Notification = notificationsDao.findByUidAndCategory(targetId, kind)
