/*
 * Passes the uid straight to the remote repository and turns the single answer into an Observable,
 * with no database step in between.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.forecast_radar_debugger.LogMessageModel
import au.com.alnelin.common.repository.IRemoteRepository
import io.reactivex.Observable

class GetForecastLogsUseCase(private val remoteRepository: IRemoteRepository) :
        RxUseCase<String, List<LogMessageModel>> {

    /** The forecast radar alert runs logged for the account. */
    fun fetch(uid: String): Observable<List<LogMessageModel>> = remoteRepository.fetchNotifications(uid).toObservable()
}
