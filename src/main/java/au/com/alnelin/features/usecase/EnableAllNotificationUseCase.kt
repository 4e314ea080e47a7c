package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.notificationaccess.NotificationUid
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import com.google.gson.Gson
import io.reactivex.Observable

/**
 * Each call reads the country code once and uses it for both the token and the follow-me data
 * lookups; the notifications are switched on under that token.
 */
class EnableAllNotificationUseCase(
    internal val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson
) {
    fun enableAll(): Observable<*> {
        val countryCode = DataFacade.instance.defaults.countryCode

        // Set inside the chain so that the request sends the token loaded in this same run.
        var token = ""
        val fcmTokenSingle = databaseRepository.loadForecastRadarNotifications(countryCode, gson)
        val followMeDataSingle = databaseRepository.loadJsonList(countryCode, gson)
        // The account's uid is the token the notifications are switched on under; the rain alerts and
        // the follow-me (warning) notifications kept on the device are the ones switched on.
        return databaseRepository.loadAccountUid()
            .flatMap { uid ->
                token = uid as String
                fcmTokenSingle.flatMap { alerts ->
                    followMeDataSingle.map { followMeData ->
                        (alerts as List<ForecastNotificationResponseModel>).map { NotificationUid(it.uid) } +
                            (followMeData as List<Notification>).map { NotificationUid(it.uid) }
                    }
                }
            }.flatMapObservable {
                remoteRepository.submitNotificationAccess(token, NotificationAccess(it as List<NotificationUid>, 0, null)).toObservable()
            }
    }
}
