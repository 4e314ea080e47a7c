/*
 * Builds a retrofit POST Call that creates a custom weather alert notification for one user from a
 * CustomWeatherAlertNotificationDto and expects a list of notification responses back.
 * withNotificationDto must be called before executeService. withUid sets the uuid that is sent
 * with the request.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.services.NotificationsService

import com.alnelin.api.client.Client

import retrofit2.Call

/**
 * This POST hit creates a new custom weather alert notification
 */
class CustomWeatherAlertPostClient : Client<List<CustomWeatherAlertNotificationResponse>>() {

    /**
     * This field is lateinit, so executeService throws UninitializedPropertyAccessException if
     * withNotificationDto was never called.
     */
    private lateinit var customWeatherAlertNotificationDto: CustomWeatherAlertNotificationDto
    /**
     * Unlike the dto, this field is set where it is declared. If withUid is not called, no
     * exception is thrown and the initial value is sent as uuid.
     */
    private var uid: String = ""

    override fun executeService(): Call<List<CustomWeatherAlertNotificationResponse>> {
        // The dto is passed as an object, whereas the GET clients in this package serialize their
        // bodies to a JSON string with Gson first.
        return createService(NotificationsService::class.java)
                .createCustomWeatherAlertNotification(
                        apiKey = getApiKey(),
                        uuid = uid,
                        body = customWeatherAlertNotificationDto
                )
    }

    /**
     * Notification add dto
     * @param customWeatherAlertNotificationDto [CustomWeatherAlertNotificationDto]
     * @return [CustomWeatherAlertPostClient]
     */
    fun withNotificationDto(customWeatherAlertNotificationDto: CustomWeatherAlertNotificationDto) =
            apply { this.customWeatherAlertNotificationDto = customWeatherAlertNotificationDto }

    /**
     * Uid of the request
     * @param uid String
     * @return [CustomWeatherAlertPostClient]
     */
    fun withUid(uid: String) = apply { this.uid = uid }
}
