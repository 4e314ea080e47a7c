package au.com.alnelin.customweatheralert.data.usecase

import io.reactivex.Single
import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository

/**
 * Takes a CustomWeatherAlertNotificationDto and emits a List of
 * CustomWeatherAlertNotificationResponse.
 */
class CreateCustomAlertUserCase(
    private val databaseRepository: IDatabaseRepository,
    private val remoteRepository: RemoteRepository
) : RxUseCase<CustomWeatherAlertNotificationDto, List<CustomWeatherAlertNotificationResponse>> {

    /** Creates the alert on the signed-in account. */
    fun execute(dto: CustomWeatherAlertNotificationDto): Single<List<CustomWeatherAlertNotificationResponse>> =
        Single.fromCallable { requireNotNull(databaseRepository.getAccount().uid) }
            .flatMap { uid -> remoteRepository.createCustomWeatherAlert(uid, dto) }
}
