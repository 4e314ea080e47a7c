package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.notificationaccess.NotificationUid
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
        val fcmTokenSingle = databaseRepository.loadJsonValue(countryCode, gson)
        val followMeDataSingle = databaseRepository.loadJsonList(countryCode, gson)
        return databaseRepository.loadAllRecords()
            .flatMap { _ ->
                fcmTokenSingle.flatMap { fcmToken ->
                    token = fcmToken as String
                    followMeDataSingle
                }
            }.flatMapObservable {
                remoteRepository.submitNotificationAccess(token, NotificationAccess(it as List<NotificationUid>, 0, null)).toObservable()
            }
    }
}
