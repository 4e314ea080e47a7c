package au.com.alnelin.features.usecase

import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import com.google.gson.Gson
import io.reactivex.Observable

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

        // Set inside the chain so that the success handler stores the token from this same run.
        var token = ""
        val fcmTokenSingle = databaseRepository.loadJsonValue(countryCode, gson)
        val followMeDataSingle = databaseRepository.loadWithGson(countryCode, gson)
        return databaseRepository.loadAllRecords()
            .flatMap { _ ->
                fcmTokenSingle.flatMap { fcmToken ->
                    token = fcmToken
                    followMeDataSingle
                }
            }.flatMapObservable {
                remoteRepository.enableNotification(it).doOnNext { response ->
                    if (response.status) {
                        // Only a successful response updates the stored token. A failed one leaves
                        // the previous value.
                        DataFacade.instance.fcmToken = token
                    }
                }
            }
    }
}
