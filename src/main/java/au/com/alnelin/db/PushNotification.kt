/*
 * Holds one push_notification row. _id, prefix, alternateDate, providerId, lat, lng and
 * messageType may be null; the other fields are required.
 */
package au.com.alnelin.db

data class PushNotification(
    val _id: Int?,
    val createDate: Long,
    val notificationUid: String,
    val category: String,
    val country: String,
    val value: String,
    val prefix: String?,
    val alternateDate: Long?,
    val providerId: Int?,
    val lat: Double?,
    val lng: Double?,
    val messageType: String?,
) {
    /**
     * Builds a notification that has no _id yet by passing null first, followed by the remaining
     * arguments in the same order.
     */
    constructor(
        createDate: Long,
        notificationUid: String,
        category: String,
        country: String,
        value: String,
        prefix: String?,
        alternateDate: Long?,
        providerId: Int?,
        lat: Double?,
        lng: Double?,
        messageType: String?,
    ) : this(null, createDate, notificationUid, category, country, value, prefix, alternateDate, providerId, lat, lng, messageType)
}
