/*
 * Holds one push notification: five required fields and seven optional ones defaulting to null.
 */
package au.com.alnelin.common.model

import java.util.Date

/**
 * Only value and alternateDate are mutable; equals, hashCode and copy use all twelve properties.
 */
data class PushNotification(
        val createDate: Date,
        val notificationUid: String,
        val category: String,
        val country: String,
        var value: String,
        val prefix: String? = null, /* nullable */
        val id: Int? = null, /* nullable */
        var alternateDate: Date? = null, /* nullable */
        val providerId: Int? = null, /* nullable */
        val lat: Double? = null, /* nullable */
        val lng: Double? = null, /* nullable */
        val messageType: String? = null /* nullable */
)
