package au.com.alnelin.db

import java.util.Date

interface PushNotificationsDao {

    fun insert(notification: PushNotification?)

    /**
     * Alert notifications of one country, newest first.
     */
    fun getPushNotifications(country: String): List<PushNotification>

    /**
     * The result is nullable: null when no row has this uid.
     */
    fun getPushNotificationId(uid: String): String?

    fun deleteByUid(notificationUid: String)

    fun deleteById(uid: String)

    fun deleteBeforeDate(category: String, date: Date)

    /**
     * Keeps the newest count rows of the category and removes older rows created before date.
     */
    fun deleteByDateAndCategory(date: Date, category: String, count: Int)

    fun updateAlternateDate(value: String, uid: String, alternateDate: Long?)

    fun deleteAll()

    fun getByCountryAndDateRange(country: String, category: String, fromDate: Date, toDate: Date): List<PushNotification>
}
