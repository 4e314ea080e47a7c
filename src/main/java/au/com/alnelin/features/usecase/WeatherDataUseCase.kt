package au.com.alnelin.features.usecase

import au.com.alnelin.billing.SubscriptionStatus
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

import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.Weather
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import au.com.alnelin.common.utils.FormatUtils
import io.reactivex.Maybe
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Locale
import io.reactivex.Observable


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

        val units = Utils.getUnits(databaseRepository)
        val remote = units
            .flatMap { weatherUnits ->
                // Without an explicit day count, premium accounts get 9 days and others 8.
                val days = param.noOfDaysForGraph ?: if (SubscriptionStatus.isPremiumAccount()) 9 else 8
                remoteRepository.fetchGraph(location.id, weatherUnits, date, days, forecastGraphTypes, observationalGraphTypes)
            }
            .map { weather -> keepShownDays(param, weather) }
            .toMaybe()

        val local = localRepository.findWeatherByIdAndKey(location.id.toLong(), date) as Maybe<Weather>
        val db = Maybe.zip(
            if (!param.isForce) local.switchIfEmpty(remote) else remote,
            units.toMaybe(),
            BiFunction { weather: Weather, weatherUnits: Units ->
                // The region precis dates, grouped by the hash of their precis text.
                val precisHash = HashMap<Int, List<String>>()
                weather.regionPrecisForecast?.days?.forEach { day ->
                    val entry = day.entries[0] ?: return@forEach
                    val hash = entry.precis.hashCode()
                    precisHash[hash] = precisHash[hash].orEmpty() + entry.dateTime
                }
                WeatherResult(weather, weatherUnits, isClosestLocation = isClosest, precisHash = precisHash)
            }
        )

        // Offline loading without a network connection serves the stored data
        val home = if (param.loadOfflineData && networkUtils.isConnected().not()) {
            (localRepository.findAllByState() as Maybe<WeatherResult>).toObservable()
        } else {
            // The sync callback runs only after the zipped result succeeds, never on error or an
            // empty result.
            db.doAfterSuccess { result ->
                localRepository.saveWeather(localRepository.getVersion().toLong(), location.id.toLong(), date, result.weather)
                localRepository.updateWeatherResult(result)
                // Results with tide days, and those with swell days, are also kept for those screens.
                if (!result.weather.forecasts?.tidesForecast?.days.isNullOrEmpty()) localRepository.saveWeatherResult(result)
                if (!result.weather.forecasts?.swellForecast?.days.isNullOrEmpty()) localRepository.replaceWeatherResult(result)
            }.toObservable()
        }

        return home
    }

    /**
     * Takes each result processSelectionFromNearby picks, with whether it was picked by distance,
     * the day count, the chosen date and the start date it was loaded for; the presenter that
     * shows the results sets it.
     */
    var selectionHandler: ((WeatherResult, Boolean, Int, String?, String?) -> Unit)? = null

    /**
     * Hands a loaded result on as the one to show, carrying the chosen date (isoTime) its days
     * start at.
     */
    fun processSelectionFromNearby(
        weatherData: WeatherResult,
        byDistance: Boolean,
        startHour: Int,
        isoTime: String?,
        weatherDataType: LocalWeatherDataUseCase.WeatherDataType?,
        userTimeZone: String?
    ) {
        weatherData.userChosenDate = isoTime
        selectionHandler?.invoke(weatherData, byDistance, startHour, isoTime, userTimeZone)
    }

    /**
     * Without a chosen date, every forecast, the region precis and the marine precis drop the
     * days before today, parsed in the resolved time zone. With a chosen date
     * (unless the cached tide days are used), the tide days start at that date and are cut to
     * seven. Returns the same Weather instance, changed in place.
     */
    private fun keepShownDays(params: WeatherDataParams, weather: Weather): Weather {
        if (params.userChosenDate == null) {
            val tz = DataFacade.instance.resolveTimeZone()
            for (i in listOf(
                weather.forecasts?.moonphasesForecast,
                weather.forecasts?.precisForecast,
                weather.forecasts?.rainfallForecast,
                weather.forecasts?.rainfallprobabilityForecast,
                weather.forecasts?.swellForecast,
                weather.forecasts?.tidesForecast,
                weather.forecasts?.temperatureForecast,
                weather.forecasts?.uvForecast,
                weather.forecasts?.weatherForecast,
                weather.forecasts?.windForecast
            )) {
                @Suppress("UNCHECKED_CAST")
                val forecast = i as Forecast<ForecastDay<*>>? ?: continue
                val days = forecast.days ?: continue
                val kept = days.filter {
                    !DateUtils.isAfterToday(FormatUtils.parseDateInZone(it.dateTime, tz))
                }
                // A copy of the array itself keeps its element type (UV days are UVForecastDay).
                forecast.days = java.util.Arrays.copyOf(days, kept.size).also { kept.forEachIndexed { n, day -> it[n] = day } }
            }
            weather.regionPrecisForecast?.days?.let { days ->
                weather.regionPrecisForecast?.days = days.filter {
                    !DateUtils.isAfterToday(FormatUtils.parseDateInZone(it.dateTime, tz))
                }.toTypedArray()
            }
            val filteredMarineList = weather.marineRegionPrecis?.days?.filter {
                !DateUtils.isAfterToday(FormatUtils.parseDateInZone(it.dateTime, tz))
            }
            // Marine days are cleared and refilled rather than reassigned, so the same list
            // object is kept. When days is null, nothing happens.
            weather.marineRegionPrecis?.days?.clear()
            weather.marineRegionPrecis?.days?.addAll(filteredMarineList.orEmpty())
        } else if (params.useCachedTidesForecastDays != true) {
            val chosenDate = params.userChosenDate
            val tidesForecastForTz = weather.forecasts?.tidesForecast?.days
            // Index of the first tide day that falls on the chosen date
            var startPosition = 0
            if (tidesForecastForTz != null) {
                for (forecast in tidesForecastForTz) {
                    val date = FormatUtils.parseDate(forecast.dateTime)
                    if (date == null) { startPosition++; continue }
                    if (chosenDate == SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = DataFacade.instance.resolveTimeZone() }.format(date)) break
                    startPosition++
                }
            }
            // Keep at most seven tide days
            val filtered = tidesForecastForTz?.drop(startPosition)?.take(7)
            weather.forecasts?.tidesForecast?.days = filtered?.toTypedArray()
        }
        return weather
    }
}
