/*
 * When invoked, passes the push notification's value, uid and alternate date, in that order, to
 * the push notifications DAO's updateAlternateDate.
 */
package au.com.alnelin.db

class UpdateCustomWeatherAlertPushNotificationAction(val database: AlneLinDatabase, val pushNotification: PushNotification) {

    suspend operator fun invoke() {
        database.pushNotificationsDao.updateAlternateDate(
            pushNotification.value,
            pushNotification.notificationUid,
            pushNotification.alternateDate
        )
    }
}
