/*
 * Loads the weather stations near a location and groups them by observational weather type id. The
 * user's units are read first. Stored weather for that location and those units is used if
 * present; otherwise it is fetched remotely with the same units. The station lists are then keyed
 * by the ids of the ten observational types listed, with null lists replaced by empty ones.
 */
package au.com.alnelin.customweatheralert.data.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.custom_weather_alert.enums.WeatherTypeObservational
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.utils.Utils
import com.alnelin.api.models.weather.WeatherStations
import com.alnelin.api.models.weather.graphs.observationalgraphs.ObservationalGraphProvider
import io.reactivex.Maybe
import io.reactivex.Observable

class GetWeatherStationInformationUseCase(
    private val remoteRepository: RemoteRepository,
    private val localRepository: ILocalRepository,
    private val databaseRepository: IDatabaseRepository
) : RxUseCase<String, Map<Int, List<ObservationalGraphProvider>>> {

    /**
     * The weather stations near the location in the user's units, keyed by WeatherTypeObservational
     * id; stored stations first.
     */
    fun getWeatherStationInformation(locationId: String?): Observable<Map<Int, List<ObservationalGraphProvider>>> {
        // A null id throws IllegalArgumentException here, when the method is called and before any
        // stream is built; the smart cast then lets the code below treat it as non-null.
        requireNotNull(locationId)
        return Utils.getUnits(databaseRepository).flatMap { units ->
            @Suppress("UNCHECKED_CAST")
            val local = localRepository.findWeatherByUnits(locationId.toInt(), units) as Maybe<WeatherStations>
            // toInt throws NumberFormatException for a non-numeric id such as "abc". Because it
            // runs inside flatMap, that error reaches the subscriber as onError rather than being
            // thrown to the caller.
            local.switchIfEmpty(remoteRepository.fetchWeatherById(locationId.toInt(), units))
        }
            .toObservable()
            .map {
                // Every value is a non-null list, so callers can read any of the ten keys without
                // null checks; for example, a null wind list maps WIND's id to an empty list.
                mapOf(
                    WeatherTypeObservational.CLOUD_COVER.id to it.cloud,
                    WeatherTypeObservational.DELTA_T.id to it.deltaT,
                    WeatherTypeObservational.DEWPOINT.id to it.dewpoint,
                    WeatherTypeObservational.HUMIDITY.id to it.humidity,
                    WeatherTypeObservational.PRESSURE.id to it.pressure,
                    WeatherTypeObservational.RAIN_LAST_HOUR.id to it.rainfall,
                    WeatherTypeObservational.TEMPERATURE.id to it.temperature,
                    WeatherTypeObservational.APPARENT_TEMPERATURE.id to it.apparentTemperature,
                    WeatherTypeObservational.WIND.id to it.wind,
                    WeatherTypeObservational.WIND_GUST.id to it.windGust
                ).mapValues { (_, stations) -> stations.orEmpty() }
            }
    }
}
