package au.com.alnelin.customweatheralert.data.usecase

import io.reactivex.Single
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeForecast
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.repository.RemoteRepository

/**
 * Takes a Pair of Booleans and emits a ConditionsConfigurationsResult.
 */
class GetConditionsConfigurationsUseCase(private val remoteRepository: RemoteRepository) :
    RxUseCase<Pair<Boolean, Boolean>, ConditionsConfigurationsResult> {

    /** The conditions the server offers, with each weather type marked on when it has a configuration. */
    fun execute(): Single<ConditionsConfigurationsResult> =
        remoteRepository.fetchCustomAlertConfiguration().map { configuration ->
            val forecast = configuration.absolute?.forecast.orEmpty().map { it.id }
            val observational = configuration.absolute?.observational.orEmpty().map { it.id }
            ConditionsConfigurationsResult(
                configuration,
                WeatherTypeForecast.values().associateTo(LinkedHashMap()) { it.id to (it.id in forecast) },
                WeatherTypeObservational.values().associateTo(LinkedHashMap()) { it.id to (it.id in observational) }
            )
        }
}
