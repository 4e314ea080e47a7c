/*
 * Chains a units lookup, a remote fetch and a local write into one Observable. Each step runs only
 * after the one before it succeeds, and an error at any step ends the stream.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.getUnitValues
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.Utils
import com.google.gson.Gson
import io.reactivex.Observable

class FetchRainAlertNotificationsUseCase(
    internal val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson
) {

    /**
     * Fetches the account's alert notifications in the stored units and stores each one under the
     * current country code before emitting the list.
     */
    fun fetch(uid: String): Observable<List<CustomWeatherAlertNotificationResponse>> {
        // The units Single becomes an Observable so that each following step can flatMap into the
        // next. getUnitValues turns the stored units into the form the remote call takes.
        return Utils.getUnits(databaseRepository)
            .toObservable()
            .flatMap { units ->
                remoteRepository.fetchCustomAlerts(uid, getUnitValues(units)).toObservable()
            }
            .flatMap { response ->
                response.forEach { databaseRepository.storeCustomAlert(it, DataFacade.instance.defaults.countryCode, gson) }
                // The country code is read again for each alert inside the loop. An empty response
                // stores nothing and still emits the empty list.
                Observable.just(response)
            }
    }
}
