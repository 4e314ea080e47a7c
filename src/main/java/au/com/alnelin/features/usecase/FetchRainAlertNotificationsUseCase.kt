package au.com.alnelin.features.usecase

import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import com.google.gson.Gson
import io.reactivex.Observable

class FetchRainAlertNotificationsUseCase(
    internal val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson
) {

    /**
     * The first Single's value is ignored. It only has to succeed before the remote request runs.
     */
    fun fetchRainAlerts(token: String): Observable<RainAlertNotificationModel> {
        return Utils.createDataSingle(databaseRepository)
            .toObservable()
            .flatMap { _ ->
                remoteRepository.fetchRainAlerts(token).toObservable()
            }
            .flatMap { response ->
                Observable.just(gson.fromJson(response, RainAlertNotificationModel::class.java))
            }
    }
}
