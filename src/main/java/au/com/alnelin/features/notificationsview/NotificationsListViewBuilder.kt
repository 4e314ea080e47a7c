/*
 * Fills the shared NotificationsListView with NotificationComponentView rows built from
 * NotificationsListModel data. The singleton holds the target view and the click callback, and
 * both must be assigned before either show function runs, or reading the lateinit fields throws.
 * Each show call clears the container, converts the models with mapToNotifications, works out
 * whether a recap row is present and passes that flag to every row it adds.
 */
package au.com.alnelin.features.notificationsview

import android.content.Context
import au.com.alnelin.common.model.CustomInAppMessage
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.NotificationsListModel
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.model.forecastrainalert.MessageType
import au.com.alnelin.common.model.warningnotification.WarningAlertBundleModel
import au.com.alnelin.common.utils.FormatUtils

object NotificationsListViewBuilder {
    lateinit var notificationsListView: NotificationsListView
    lateinit var onViewClicked: (Last6HourNotification) -> Unit

    /**
     * Copies each model into a Last6HourNotification, turning a null id into an empty string and
     * formatting createdAt into the date the row shows, then reverses the list, so input [a, b, c]
     * comes back as [c, b, a].
     */
    fun mapToNotifications(value: ArrayList<NotificationsListModel>): ArrayList<Last6HourNotification> {
        val notifications = arrayListOf<Last6HourNotification>()
        value.forEach {
            notifications.add(
                Last6HourNotification(
                    it.id.orEmpty(),
                    FormatUtils.formatDateInDefaultZone(FormatUtils, it.createdAt),
                    it.message,
                    it.prefix,
                    it.isRainAlert,
                    it.warningAlertData,
                    it.customAlertData,
                    it.location,
                    it.mapProviderId,
                    it.customInAppMessage,
                    it.messageType
                )
            )
        }
        return notifications.reversed().toCollection(ArrayList())
    }

    fun showNotifications(
        context: Context,
        value: ArrayList<NotificationsListModel>
    ) {
        notificationsListView.notificationsView.removeAllViews()
        val data = mapToNotifications(value)
        // A recap anywhere in the list changes the guideline position on every row.
        val hasRecapNotification = data.any { it.messageType?.code == "recap" }
        data.forEach {
            val notification = NotificationComponentView(
                context,
                onViewClicked,
                it,
                hasRecapNotification
            )
            notificationsListView.notificationsView.addView(notification)
        }
    }

    fun showSummaryNotifications(
        context: Context,
        value: ArrayList<NotificationsListModel>
    ) {
        notificationsListView.notificationsView.removeAllViews()
        val data = mapToNotifications(value)
        // Only the first two rows after reversal are shown, so only they are checked; five models
        // m0 to m4 become m4 to m0, and just m4 and m3 are added.
        val hasRecapNotification = data.getOrNull(0)?.messageType?.code == "recap" ||
            data.getOrNull(1)?.messageType?.code == "recap"
        data.forEachIndexed { index, notificationElement ->
            if (index <= 1) {
                val notification = NotificationComponentView(
                    context,
                    onViewClicked,
                    notificationElement,
                    hasRecapNotification
                )
                notificationsListView.notificationsView.addView(notification)
            }
        }
    }


    /**
     * Holds each model field for one row; a non-null inAppMessage decides which display path
     * NotificationComponentView takes.
     */
    data class Last6HourNotification(
        val id: String,
        val date: String,
        val message: String?,
        val prefix: String?,
        val isRainAlert: Boolean,
        val warningAlertData: WarningAlertBundleModel?,
        val customAlertData: CustomAlertPushNotificationDto?,
        val location: Location?,
        val mapProviderId: Int?,
        val inAppMessage: CustomInAppMessage?,
        val messageType: MessageType?
    )
}
