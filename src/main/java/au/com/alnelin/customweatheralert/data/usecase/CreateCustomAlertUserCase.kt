package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository

/**
 * Takes a CustomWeatherAlertNotificationDto and emits a List of
 * CustomWeatherAlertNotificationResponse; it declares nothing beyond the two repositories.
 */
class CreateCustomAlertUserCase(
    private val databaseRepository: IDatabaseRepository,
    private val remoteRepository: RemoteRepository
) : RxUseCase<CustomWeatherAlertNotificationDto, List<CustomWeatherAlertNotificationResponse>> {
}
