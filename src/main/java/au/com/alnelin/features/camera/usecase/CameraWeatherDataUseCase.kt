package au.com.alnelin.features.camera.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.enums.ForecastGraphType

import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.TimeZone

import org.joda.time.DateTimeZone
import org.joda.time.LocalDate

import timber.log.Timber

class CameraWeatherDataUseCase(
    private val databaseRepository: IDatabaseRepository,
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository,
) : RxUseCase<WeatherDataUseCaseParams, WeatherResult> {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Serves today's cached weather for the location when present, otherwise fetches it remotely.
     * Either way the database key is copied onto the result.
     */
    fun loadWeatherData(params: WeatherDataUseCaseParams?): Observable<WeatherResult> {
        requireNotNull(params)
        val types = arrayOf(
            ForecastGraphType.PRECIS,
            ForecastGraphType.SWELL_HEIGHT,
            ForecastGraphType.SWELL_PERIOD,
            ForecastGraphType.TEMPERATURE,
            ForecastGraphType.TIDES,
            ForecastGraphType.WIND
        )

        val databaseSingle = Utils.createDataSingle(databaseRepository)
        // Falls back to the device zone so the date key can still be built.
        var timeZone = DataFacade.getTimeZone()
        if (timeZone == null) {
            Timber.l("Location TimeZone is null, defaulting to device TimeZone")
            timeZone = TimeZone.getDefault()
        }
        // Today is taken in the location's zone, so the cache key can differ from the device's
        // calendar date near midnight.
        val today = LocalDate.now(DateTimeZone.forID(DateTimeZone.forID(timeZone.id).id)).toDate()
        val todayFormatted = dateFormat.format(today)

        val observable = localRepository.findWeatherByIdAndKey(params.locationId, todayFormatted)
            .switchIfEmpty(
                databaseSingle.flatMap {
                    val startDate = java.util.Calendar.getInstance()
                    val endDate = java.util.Calendar.getInstance()
                    // The window ends five days and five hours after now. For example, Monday
                    // 10:00 runs to Saturday 15:00.
                    endDate.add(java.util.Calendar.HOUR_OF_DAY, 5)
                    endDate.add(java.util.Calendar.DAY_OF_MONTH, 5)
                    remoteRepository.fetchFullWeather(
                        params.locationId, todayFormatted,
                        startDate, endDate, types, it?.key
                    )
                }
            ).toObservable()

        // zip emits once both sides have emitted. A null database result leaves weather.key null.
        val weatherWithFallback = Observable.zip(observable, databaseSingle.toObservable()) {
            weather, key ->
            weather.key = key?.key
            weather
        }

        return weatherWithFallback
    }
}
