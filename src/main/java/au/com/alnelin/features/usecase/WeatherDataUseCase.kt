package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.NetworkUtils
import au.com.alnelin.common.utils.Utils

import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ObservationalGraphType

import io.reactivex.Maybe
import io.reactivex.Observable

import unnamed.FavouriteMapLambda
import unnamed.SwitchedFunction1
import unnamed.ForwardingCallback
import unnamed.WeatherDataRequestFunction
import unnamed.CallbackDispatcher4
import unnamed.WeatherSyncLambda

class WeatherDataUseCase(
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository,
    val networkUtils: NetworkUtils
) :  RxUseCase<WeatherDataParams, WeatherResult> {
    /**
     * A null param throws IllegalArgumentException at call time, before any stream exists.
     */
    fun execute(param: WeatherDataParams?): Observable<WeatherResult> {
        requireNotNull(param)
        val location = param.location
        // The date falls back from startDate to userChosenDate, then to tomorrow's date string; it
        // is also the cache key for the local lookup.
        val date = param.startDate ?: param.userChosenDate
        ?: DateUtils.getTomorrowDateString()
        val isClosest = param.isClosestLocation
        val forecastGraphTypes = arrayOf(
            ForecastGraphType.PRECIS, ForecastGraphType.RAINFALLPROBABILITY, ForecastGraphType.SWELL_HEIGHT,
            ForecastGraphType.SWELL_PERIOD, ForecastGraphType.TEMPERATURE, ForecastGraphType.TIDES,
            ForecastGraphType.UV, ForecastGraphType.WIND
        )
        val observationalGraphTypes = arrayOf(
            ObservationalGraphType.RAINFALL, ObservationalGraphType.TEMPERATURE, ObservationalGraphType.WIND
        )
        // The shared DataFacade time zone is set to this location's zone before any stream is
        // built, so it is already in place when they run.
        DataFacade.instance.overrideTimeZone = location.timeZone

        val data = Utils.createDataSingle(databaseRepository)
        val remote = data
            .flatMap(WeatherDataRequestFunction(param, this, location, date, forecastGraphTypes, observationalGraphTypes))
            .map(ForwardingCallback(SwitchedFunction1(param, this), 29))
            .toMaybe()

        val local = localRepository.findWeatherByIdAndKey(location.id, date)
        val db = Maybe.zip(
            if (!param.isForce) local.switchIfEmpty(remote) else remote,
            data.toMaybe(),
            CallbackDispatcher4(FavouriteMapLambda(isClosest, 2, 0.toByte()), 0)
        )

        // Offline loading without a network connection serves the stored data
        val home = if (param.loadOfflineData && networkUtils.isConnected().not()) {
            localRepository.findAllByState().toObservable()
        } else {
            // The sync callback runs only after the zipped result succeeds, never on error or an
            // empty result.
            db.doAfterSuccess(CallbackDispatcher4(WeatherSyncLambda(this, location, date, 0), 1)).toObservable()
        }

        return home
    }
}
