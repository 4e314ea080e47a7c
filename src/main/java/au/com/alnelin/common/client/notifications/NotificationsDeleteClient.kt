/*
 * Builds a retrofit Call that deletes one notification, identified by notificationId, for one user
 * uid, and leaves the response untyped as Any. withNotificationID and withUID must be called
 * before executeService; both fields are lateinit and throw UninitializedPropertyAccessException
 * if they are read unset.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client

import retrofit2.Call

class NotificationsDeleteClient : Client<Any>() {

    private lateinit var uid: String
    private lateinit var notificationId: String

    override fun executeService(): Call<Any> {
        return createService(NotificationsService::class.java)
                .deleteNotifications(
                        apiKey = getApiKey(),
                        uuid = uid,
                        notificationId = notificationId
                )
    }

    /**
     * Set notification id
     * @param notificationId
     * @return [NotificationsDeleteClient]
     */
    fun withNotificationID(notificationId: String) =
            apply { this.notificationId = notificationId }

    /**
     * Set user uid
     * @param uid:String
     * @return [NotificationsDeleteClient]
     */
    fun withUID(uid: String) = apply { this.uid = uid }
}
