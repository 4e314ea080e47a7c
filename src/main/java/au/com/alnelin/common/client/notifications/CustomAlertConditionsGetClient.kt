/*
 * Builds a retrofit Call that fetches the custom alert conditions for a given notification url,
 * together with the key from getApiKey(). withNotificationUrl must be called before
 * executeService, and it returns the client so the calls can be chained.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertConditions
import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client

import retrofit2.Call

/**
 * Get custom weather alert conditions.
 */
class CustomAlertConditionsGetClient : Client<CustomAlertConditions>() {

    /**
     * Stays uninitialized until withNotificationUrl runs, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var notificationUrl: String

    override fun executeService(): Call<CustomAlertConditions> {
        return createService(NotificationsService::class.java)
                .getCustomAlertConditions(
                        apiKey = getApiKey(),
                        notificationUrl = notificationUrl
                )
    }

    /**
     * Set notification url
     * @param notificationUrl:String
     * @return [CustomAlertConditionsGetClient]
     */
    fun withNotificationUrl(notificationUrl: String) = apply { this.notificationUrl = notificationUrl }
}
