/*
 * Builds a retrofit Call that deletes several notifications for one user in a single request,
 * sending the list of NotificationDeleteModel entries as notificationData. The response is left
 * untyped as Any. withNotificationIds and withUID must both run first, since both fields are
 * lateinit.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.NotificationDeleteModel
import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client

import retrofit2.Call

class NotificationsDeleteAllClient : Client<Any>() {

    private lateinit var uid: String
    /**
     * Holds the same list reference that withNotificationIds received, not a copy. Changes made to
     * a mutable list before executeService runs are therefore sent too, and an empty list is
     * passed through as it is.
     */
    private lateinit var notificationIds: List<NotificationDeleteModel>

    override fun executeService(): Call<Any> {
        return createService(NotificationsService::class.java)
                .notificationsDeleteAll(
                        apiKey = getApiKey(),
                        uuid = uid,
                        notificationData = notificationIds
                )
    }

    /**
     * Set list of notification ids
     * @param notificationIds
     * @return [NotificationsDeleteAllClient]
     */
    fun withNotificationIds(notificationIds: List<NotificationDeleteModel>) =
            apply { this.notificationIds = notificationIds }

    /**
     * Set user uid
     * @param uid:String
     * @return [NotificationsDeleteAllClient]
     */
    fun withUID(uid: String) = apply { this.uid = uid }
}
