/*
 * Sends an update for an existing custom alert on behalf of the account whose uid is loaded from
 * the database, and emits the server's response.
 */
package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import io.reactivex.Observable

class UpdateCustomAlertUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val remoteRepository: RemoteRepository
) :
    RxUseCase<Pair<String, CustomWeatherAlertNotificationDto>, CustomWeatherAlertNotificationResponse> {
    fun execute(input: Pair<String, CustomWeatherAlertNotificationDto>?):
            Observable<CustomWeatherAlertNotificationResponse> =
        databaseRepository.loadAccountUid().toObservable().flatMap {
            // The loaded uid is cast to String, then passed ahead of input.first and input.second.
            // A null input throws at the !! inside flatMap, which fails the stream rather than
            // throwing from execute.
            remoteRepository.updateCustomWeatherAlert(it as String, input!!.first, input.second)
        }
}
