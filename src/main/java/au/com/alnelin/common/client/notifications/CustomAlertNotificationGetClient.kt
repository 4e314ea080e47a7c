/*
 * Builds a retrofit Call that fetches custom weather alert notifications for one user, filtered by
 * a single notification type, every transporter type and the preferred units. executeService packs
 * these into a CustomAlertRequestModel, serializes it to JSON with Gson, and sends that string as
 * the units argument beside the API key and uid. withUID, withNotificationType and withUnit must
 * all be called first, because each one fills a lateinit field.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.custom_weather_alert.CustomAlertRequestModel
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.Units
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.services.NotificationsService

import com.google.gson.Gson
import com.alnelin.api.client.Client
import com.alnelin.api.enums.NotificationTransporterType
import com.alnelin.api.enums.NotificationType

import retrofit2.Call

/**
 * Get Custom weather Alert Notifications
 */
class CustomAlertNotificationGetClient : Client<List<CustomWeatherAlertNotificationResponse>>() {


    private lateinit var uid: String
    private lateinit var notificationType: NotificationType
    private lateinit var units: Units

    override fun executeService(): Call<List<CustomWeatherAlertNotificationResponse>> {
        val types = ArrayList<NotificationTypeDto>().apply {
            // Turns the enum into its numeric id by parsing its string form. A type whose toString
            // gives "3" becomes NotificationTypeDto(3), and a string that is not a number throws
            // NumberFormatException.
            add(NotificationTypeDto(notificationType.toString().toInt()))
        }
        val transporterTypes = arrayListOf<NotificationTransporterTypeDto>()
        // Adds one dto for each NotificationTransporterType constant, in declaration order, so the
        // request never narrows by transporter type.
        NotificationTransporterType.values().forEach {
            transporterTypes.add(NotificationTransporterTypeDto(it.toString().toInt()))
        }
        val notificationTypeTransporterDto = CustomAlertRequestModel(
                types,
                transporterTypes,
                units
        )
        // The serialized model is passed in the parameter named units, but it carries the
        // notification types and transporter types as well as the units.
        val body = Gson().toJson(notificationTypeTransporterDto)
        return createService(NotificationsService::class.java)
                .getCustomAlertNotifications(
                        apiKey = getApiKey(),
                        uuid = uid,
                        units = body
                )
    }

    /**
     * Set user uid
     * @param uid:String
     * @return [CustomAlertNotificationGetClient]
     */
    fun withUID(uid: String) = apply { this.uid = uid }

    /**
     * Notification type to pull
     * @param type
     * @return [CustomAlertNotificationGetClient]
     */
    fun withNotificationType(type: NotificationType) =
            apply { this.notificationType = type }

    /**
     * Prefered Unit
     * @param unit
     * @return [CustomAlertNotificationGetClient]
     */
    fun withUnit(unit: Units) =
            apply { this.units = unit }
}
