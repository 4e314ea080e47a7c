/*
 * Builds a retrofit Call that fetches incoming rain alert notifications for one user, narrowed to
 * exactly one notification type and one transporter type. executeService turns the two enums into
 * single-element dto lists, wraps them in a NotificationTypeTransporterDto, serializes that with
 * Gson and sends the JSON string as body. All three setters must be called first because each one
 * fills a lateinit field.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeTransporterDto
import au.com.alnelin.common.services.NotificationsService

import com.google.gson.Gson
import com.alnelin.api.client.Client
import com.alnelin.api.enums.NotificationTransporterType
import com.alnelin.api.enums.NotificationType

import retrofit2.Call

class IncomingRainAlertNotificationsGetClient : Client<List<ForecastNotificationResponseModel>>() {

    /**
     * Holds a single transporter type despite the plural name, whereas NotificationsGetClient
     * sends every transporter type.
     */
    private lateinit var notificationTransporterTypes: NotificationTransporterType
    private lateinit var uid: String
    private lateinit var notificationType: NotificationType

    override fun executeService(): Call<List<ForecastNotificationResponseModel>> {
        // Parses the enum's string form as its numeric id. For example, a string form of "2" gives
        // NotificationTypeDto(2), and a string that is not a number throws NumberFormatException.
        val types = ArrayList<NotificationTypeDto>().apply { add(NotificationTypeDto(notificationType.toString().toInt())) }
        val transporterTypes = ArrayList<NotificationTransporterTypeDto>().apply {
            // Does the same conversion for the transporter type, which gives a list with exactly
            // one entry.
            add(NotificationTransporterTypeDto(notificationTransporterTypes.toString().toInt()))
        }
        val notificationTypeTransporterDto = NotificationTypeTransporterDto(
                notificationTypes = types,
                notificationTransporterTypes = transporterTypes
        )
        val body = Gson().toJson(notificationTypeTransporterDto)
        return createService(NotificationsService::class.java)
                .getIncomingRainAlertNotifications(
                        apiKey = getApiKey(),
                        uuid = uid,
                        body = body
                )
    }

    /**
     * Notification transporter type to pull
     * @param type
     * @return [IncomingRainAlertNotificationsGetClient]
     */
    fun withNotificationTransporterType(type: NotificationTransporterType) =
            apply { this.notificationTransporterTypes = type }

    /**
     * Set user uid
     * @param uid:String
     * @return [IncomingRainAlertNotificationsGetClient]
     */
    fun withUID(uid: String) = apply { this.uid = uid }

    /**
     * Notification type to pull
     * @param type
     * @return [IncomingRainAlertNotificationsGetClient]
     */
    fun withNotificationType(type: NotificationType) =
            apply { this.notificationType = type }
}
