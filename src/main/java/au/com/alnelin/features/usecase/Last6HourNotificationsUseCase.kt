package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.NotificationsListModel
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.model.forecastrainalert.MessageType
import au.com.alnelin.common.model.warningnotification.WarningAlertBundleModel
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.services.DataFacade
import com.google.gson.Gson
import com.google.gson.JsonParseException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import java.util.Date

/**
 * The rain alerts, weather warnings and custom alerts of the current country pushed in the last
 * six hours, newest first, as the rows of the weather screen's notification list.
 */
class Last6HourNotificationsUseCase(
    val databaseRepository: IDatabaseRepository,
    val gson: Gson
) {
    fun execute(): Observable<ArrayList<NotificationsListModel>> {
        val now = Date()
        val sixHoursAgo = Date(now.time - 6 * 60 * 60 * 1000L)
        val countryCode = DataFacade.instance.defaults.countryCode
        // The three queries differ only in the notification type.
        fun load(type: String): Single<List<PushNotification>> =
            (databaseRepository.loadPushNotificationsByDateRange(countryCode, type, sixHoursAgo, now) as Single<*>)
                .map { (it as List<*>).filterIsInstance<PushNotification>() }
        return Single.zip(
            load("ForecastRadarNotification"), load("WeatherWarningNotification"), load("AlertNotification"),
            Function3 { rainAlerts: List<PushNotification>, warnings: List<PushNotification>, customAlerts: List<PushNotification> ->
                val rows = ArrayList<NotificationsListModel>()
                rainAlerts.forEach {
                    // Missing coordinates become 0.0; an unparseable message type is left null.
                    val location = Location().apply { latitude = it.lat ?: 0.0; longitude = it.lng ?: 0.0 }
                    val messageType = try { gson.fromJson(it.messageType, MessageType::class.java) } catch (e: JsonParseException) { null }
                    rows += NotificationsListModel(it.notificationUid, it.value, it.prefix, it.createDate, true,
                        location = location, mapProviderId = it.providerId, messageType = messageType)
                }
                warnings.forEach {
                    val warning = gson.fromJson(it.value, WarningAlertBundleModel::class.java)
                    rows += NotificationsListModel(it.notificationUid, warning.notificationModel.body,
                        warning.notificationModel.prefix, it.createDate, warningAlertData = warning)
                }
                customAlerts.forEach {
                    val alert = gson.fromJson(it.value, CustomAlertPushNotificationDto::class.java)
                    rows += NotificationsListModel(it.notificationUid, alert.notification.body,
                        alert.notification.prefix, it.createDate, customAlertData = alert)
                }
                ArrayList(rows.sortedByDescending { it.createdAt })
            }
        ).toObservable()
    }
}
