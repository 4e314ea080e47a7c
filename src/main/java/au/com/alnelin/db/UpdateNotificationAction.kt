package au.com.alnelin.db

class UpdateNotificationAction(val database: AlneLinDatabase, val notification: Notification) {

    suspend operator fun invoke(){
        // Passes country, category and value, keyed by the notification's uid.
        with(database.notificationsDao) {
            insertFields(
                notification.country,
                notification.category,
                notification.value,
                notification.uid
            )
        }
    }
}
