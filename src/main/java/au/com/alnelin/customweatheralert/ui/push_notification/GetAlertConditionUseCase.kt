package au.com.alnelin.customweatheralert.ui.push_notification

import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.customweatheralert.FormatUtils
import com.google.gson.Gson
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

/** Loads what a custom alert push left out (its place, stations and the conditions met) and stores it in the push. */
class GetAlertConditionUseCase @Inject constructor(
    val repository: IDatabaseRepository,
    val remoteRepository: RemoteRepository,
    val gson: Gson
) {
    /**
     * The alert's conditions (from the push's event url) go into [notificationDto]'s redirect parameters. With an
     * occurrence to date it by, the push is stored again with them; either way it is handed on.
     */
    fun fetchAlertDetails(pushNotification: PushNotification, notificationDto: CustomAlertPushNotificationDto): Single<PushNotification> =
        remoteRepository.fetchCustomAlertConditions(notificationDto.redirect.parameters.eventUrl).flatMap { conditions ->
            val parameters = notificationDto.redirect.parameters
            parameters.location = conditions.metadata.location
            parameters.weatherStations = conditions.metadata.weatherStations
            parameters.groupedNotificationAlertConditions = conditions.groupedNotificationAlertConditions
            Timber.tag("GetAlertConditionUseCase").d("savePushNotificationToDb()")
            val dateTime = conditions.groupedNotificationAlertConditions.firstOrNull()?.occurrences?.firstOrNull()?.dateTime
            pushNotification.value = gson.toJson(notificationDto)
            if (dateTime == null) {
                Single.just(pushNotification)
            } else {
                pushNotification.alternateDate = FormatUtils.parseDateTime(dateTime, parameters.location?.timeZone ?: DataFacade.instance.resolveTimeZone())
                repository.savePushNotification(pushNotification).map { pushNotification }
            }
        }
}
