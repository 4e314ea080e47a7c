/*
 * Builds a retrofit PUT Call that updates one existing custom weather alert notification, found by
 * the user uid and the notification uid, using the fields of a CustomWeatherAlertNotificationDto.
 * A single response comes back rather than a list. Each setter returns the client for chaining and
 * must run before executeService.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client

import retrofit2.Call

/**
 * This PUT hit updates existing custom weather alert notification.
 */
class CustomWeatherAlertPutClient : Client<CustomWeatherAlertNotificationResponse>() {

    /**
     * Must be set with withNotificationDto; otherwise executeService throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var customWeatherAlertNotificationDto: CustomWeatherAlertNotificationDto
    /**
     * Both uids are set where they are declared. If withUid or withNotificationUid is not called,
     * nothing throws and the initial value is sent unchanged.
     */
    private var uid: String = ""
    /**
     * Identifies the notification to update and is sent next to uuid as notificationUid.
     */
    private var notificationUid: String = ""

    override fun executeService(): Call<CustomWeatherAlertNotificationResponse> {
        return createService(NotificationsService::class.java)
                .updateCustomWeatherAlertNotification(
                        apiKey = getApiKey(),
                        uuid = uid,
                        notificationUid = notificationUid,
                        body = customWeatherAlertNotificationDto
                )
    }

    /**
     * Notification add dto
     * @param customWeatherAlertNotificationDto [CustomWeatherAlertNotificationDto]
     * @return [CustomWeatherAlertPutClient]
     */
    fun withNotificationDto(customWeatherAlertNotificationDto: CustomWeatherAlertNotificationDto) =
            apply { this.customWeatherAlertNotificationDto = customWeatherAlertNotificationDto }

    /**
     * Uid of the request
     * @param uid String
     * @return [CustomWeatherAlertPutClient]
     */
    fun withUid(uid: String) = apply { this.uid = uid }

    /**
     * Notification uid
     * @param notificationUid String
     * @return [CustomWeatherAlertPutClient]
     */
    fun withNotificationUid(notificationUid: String) = apply { this.notificationUid = notificationUid }
}
