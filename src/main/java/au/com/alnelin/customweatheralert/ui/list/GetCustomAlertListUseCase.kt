/*
 * Fetches the account's custom alerts from the server in the user's chosen units. The chain reads
 * the units first, then the stored account uid, and then makes the remote call with both. An error
 * at any step ends the stream with that error, and the later steps do not run.
 */
package au.com.alnelin.customweatheralert.ui.list

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.getUnitValues
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.utils.Utils
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single

class GetCustomAlertListUseCase constructor(
    private val databaseRepository: IDatabaseRepository,
    private val remoteRepository: RemoteRepository,
    private val gson: Gson,
    private val preferenceService: PreferenceService
) : RxUseCase<String, List<CustomWeatherAlertNotificationResponse>> {
    val disposeBag = DisposeBag()

    /**
     * Each call builds a new chain from buildAlertListObservable.
     */
    operator fun invoke(option: String): Observable<List<CustomWeatherAlertNotificationResponse>> {
        return buildAlertListObservable()
    }

    /** The account's custom alerts, in the stored units. */
    fun buildAlertListObservable(): Observable<List<CustomWeatherAlertNotificationResponse>> {
        // Single.flatMap needs a single result, so the fetch gives one list and the observable
        // emits at most one value before it completes.
        return Utils.getUnits(databaseRepository).toObservable()
            .flatMap { units ->
                (databaseRepository.loadAccountUid() as Single<String>)
                    .flatMap { uid -> remoteRepository.fetchCustomAlerts(uid, getUnitValues(units)) }
                    .toObservable()
            }
    }
}
