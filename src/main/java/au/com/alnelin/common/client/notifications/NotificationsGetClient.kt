/*
 * Builds a retrofit Call that fetches a user's notifications of one notification type across every
 * transporter type and returns them as an array. executeService converts the type and each
 * NotificationTransporterType constant into numeric dtos, wraps them in a
 * NotificationTypeTransporterDto, serializes that with Gson and sends the JSON as body. withUID
 * and withNotificationType must both be called first.
 */
package au.com.alnelin.common.client.notifications

import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeTransporterDto
import au.com.alnelin.common.services.NotificationsService

import com.google.gson.Gson
import com.alnelin.api.client.Client
import com.alnelin.api.enums.NotificationTransporterType
import com.alnelin.api.enums.NotificationType

import retrofit2.Call

class NotificationsGetClient : Client<Array<Notification>>() {

    private lateinit var uid: String
    private lateinit var notificationType: NotificationType

    override fun executeService(): Call<Array<Notification>> {
        // The enum's string form is parsed as its id, so it must print as a decimal integer;
        // otherwise toInt throws NumberFormatException.
        val types =
                ArrayList<NotificationTypeDto>().apply { add(NotificationTypeDto(notificationType.toString().toInt())) }
        val transporterTypes = arrayListOf<NotificationTransporterTypeDto>()
        // No transporter filter is applied. The list gets one dto for each enum constant, in
        // declaration order.
        NotificationTransporterType.values().forEach {
            transporterTypes.add(NotificationTransporterTypeDto(it.toString().toInt()))
        }
        val notificationTypeTransporterDto = NotificationTypeTransporterDto(
                notificationTypes = types,
                notificationTransporterTypes = transporterTypes
        )
        val body = Gson().toJson(notificationTypeTransporterDto)
        return createService(NotificationsService::class.java)
                .getNotifications(
                        apiKey = getApiKey(),
                        uuid = uid,
                        body = body
                )
    }

    /**
     * Set user uid
     * @param uid:String
     * @return [NotificationsGetClient]
     */
    fun withUID(uid: String) = apply { this.uid = uid }

    /**
     * Notification type to pull
     * @param type
     * @return [NotificationsGetClient]
     */
    fun withNotificationType(type: NotificationType) =
            apply { this.notificationType = type }
}
