package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.notificationaccess.NotificationAccess
import au.com.alnelin.common.model.notificationaccess.NotificationUid
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each call reads the country code once and uses it for both the token and the follow-me data
 * lookups.
 */
class EnableAllNotificationUseCase(
    internal val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson
) {
    fun enableAll(): Observable<*> {
        val countryCode = DataFacade.instance.defaults.countryCode

        // Set inside the chain to the account uid the access is sent for.
        var token = ""
        val fcmTokenSingle = databaseRepository.loadAllRecords() as Single<String>
        val followMeDataSingle = Single.fromCallable { notificationUids(databaseRepository, countryCode) }
        return (databaseRepository.loadAllRecords() as Single<*>)
            .flatMap { _ ->
                fcmTokenSingle.flatMap { fcmToken ->
                    token = fcmToken
                    followMeDataSingle
                }
            }.flatMapObservable {
                // The account's stored notifications of this country are all switched on.
                remoteRepository.submitNotificationAccess(token, NotificationAccess(it, 0, null)).toObservable()
            }
    }
}

/** The uids of the stored notifications of one country, as the notifications access sends them. */
internal fun notificationUids(databaseRepository: IDatabaseRepository, countryCode: String): List<NotificationUid> =
    databaseRepository.getAllNotifications().filter { it.country == countryCode }.map { NotificationUid(it.notificationId) }
