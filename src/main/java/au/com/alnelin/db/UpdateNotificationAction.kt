package au.com.alnelin.db

class UpdateNotificationAction(val database: AlneLinDatabase, val notification: Notification) {

    suspend operator fun invoke(){
        // Writes category, country and value, keyed by the notification's uid.
        with(database.notificationsDao) {
            insertFields(
                notification.notificationId,
                notification.category,
                notification.country,
                notification.value
            )
        }
    }
}
