package au.com.alnelin.db

interface PushNotificationsDao {

    fun insert(notification: PushNotification?)

    /**
     * pushType is a plain Int, so any value compiles; date and uid may be null.
     */
    fun updateDate(date:java.util.Date?, uid:String?, pushType:Int)

    fun deleteByUid(notificationUid:String)

    fun deleteByCountry(country:String)

    fun deleteBefore(country:String?, fromDate:java.util.Date?)


    fun getAllByCategory(category:String):List<PushNotification>

    fun updateAlternateDate(country: String, category: String, value:Long?)

    /**
     * The result is nullable, so callers must handle a missing prefix.
     */
    fun getPrefix(country: String?):String?

    fun deleteAll()

    fun getByCountryAndDateRange(country: String, notificationId:String?, fromDate:java.util.Date?, toDate:java.util.Date?):List<PushNotification>
}
