/*
 * Loads a location's forecast, keyed by the location id and today's date as seen in that
 * location's time zone. The same date string and a single Units instance serve both the cache
 * lookup and the remote request. Either source's Weather is wrapped with those Units into a
 * WeatherResult.
 */
package au.com.alnelin.features.camera.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.enums.ForecastGraphType

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.Weather
import io.reactivex.Maybe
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

    /**
     * Formats in the default time zone, the same one LocalDate.toDate uses, so the string keeps
     * the location's calendar day even when the device's day differs.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * Serves today's cached weather for the location when present, otherwise fetches it remotely.
     */
    fun loadWeatherData(params: WeatherDataUseCaseParams?): Observable<WeatherResult> {
        // Throws at call time, before any Observable exists, when params is null.
        requireNotNull(params)
        val types = arrayOf(
            ForecastGraphType.PRECIS,
            ForecastGraphType.SWELL_HEIGHT,
            ForecastGraphType.SWELL_PERIOD,
            ForecastGraphType.TEMPERATURE,
            ForecastGraphType.TIDES,
            ForecastGraphType.WIND
        )

        // When no location zone resolves, the device zone is used and the date key then follows
        // the device's calendar day.
        var timeZone: TimeZone? = DataFacade.instance.resolveTimeZone()
        if (timeZone == null) {
            Timber.w("Location TimeZone is null, defaulting to device TimeZone")
            timeZone = TimeZone.getDefault()
        }
        val today = LocalDate.now(DateTimeZone.forID(timeZone!!.id)).toDate()
        val todayFormatted = dateFormat.format(today)
        // One Units instance serves both the remote request and the WeatherResult, keeping the two
        // consistent.
        val units = Units()

        // The forecast runs five days from today.
        val weatherWithFallback = (localRepository.findWeatherByIdAndKey(params.locationId, todayFormatted) as Maybe<Weather>)
            .switchIfEmpty(
                remoteRepository.fetchForecastGraph(params.locationId.toInt(), todayFormatted, units, 5, types, emptyArray(), true, null)
            ).toObservable()
            .map { WeatherResult(it, units) }

        // Remote errors are not caught here and reach the subscriber unchanged.
        return weatherWithFallback
    }
}
