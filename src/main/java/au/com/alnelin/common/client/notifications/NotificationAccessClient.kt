/*
 * Builds a retrofit Call that sends a NotificationAccess object for one user uid through
 * enableNotifications and leaves the response untyped as Any. withNotification and withUID must
 * both be called before executeService, because each fills a lateinit field that throws
 * UninitializedPropertyAccessException if it is read unset.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client

import retrofit2.Call

class NotificationAccessClient : Client<Any>() {

    private lateinit var uid: String
    /**
     * Passed to the service as an object rather than as pre-serialized JSON.
     */
    private lateinit var notificationAccess: NotificationAccess

    override fun executeService(): Call<Any> {
        return createService(NotificationsService::class.java)
                .enableNotifications(
                        apiKey = getApiKey(),
                        uuid = uid,
                        notificationAccess = notificationAccess
                )
    }

    /**
     * Set notification access
     * @param notification
     * @return [NotificationAccessClient]
     */
    fun withNotification(notification: NotificationAccess) =
            apply { this.notificationAccess = notification }

    /**
     * Set user uid
     * @param uid:String
     * @return [NotificationAccessClient]
     */
    fun withUID(uid: String) = apply { this.uid = uid }
}
