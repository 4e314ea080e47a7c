/*
 * Loads weather for the sun widget and hands it to the attached SunWidgetView through showWeather.
 * refreshForSource picks a path from a stored source string: the device location with a fallback
 * to the last location, the last location alone, or a Location parsed from JSON. Each path
 * subscribes on the io scheduler, delivers on the injected scheduler and adds its subscription to
 * disposeBag. Errors are only printed. Results arriving while view is null are dropped, so the
 * caller must set view before refreshing.
 */
package au.com.alnelin.features.widget.sun

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.features.usecase.DeviceLocationUseCase
import au.com.alnelin.features.usecase.LastLocationUseCase
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.widget.WidgetType

import com.google.gson.Gson

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class SunWidgetPresenter(val localRepository: ILocalRepository,
                         val deviceLocationUseCase: DeviceLocationUseCase,
                         val lastLocationUseCase: LastLocationUseCase,
                         val fallbackLocationUseCase: LastLocationUseCase,
                         val localWeatherDataUseCase: LocalWeatherDataUseCase,
                         val weatherDataUseCase: WeatherDataUseCase,
                         val gson: Gson,
                         scheduler: Scheduler) : BasePresenter<SunWidgetView>(scheduler) {

    /**
     * The view always receives fallbackLocationUseCase.defaultLocation as the location to show,
     * not the location the weather was fetched for.
     */
    fun refreshFromLastLocation(widgetIds: List<Int>) {
        disposeBag += fallbackLocationUseCase.observeLastLocation()
                .flatMap { location ->
                    weatherDataUseCase.execute(WeatherDataParams(location))
                }
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { weatherData ->
                            view?.showWeather(weatherData, widgetIds, fallbackLocationUseCase.defaultLocation)
                        },
                        { it.printStackTrace() }
                )
    }

    /**
     * doOnError sits before the flatMap, so onError runs only when the device location fails.
     * onErrorResumeNext comes after the flatMap, so it also catches a failed weather fetch and
     * switches to the last location. Because subscribeOn applies to the whole chain, the work
     * still starts on io even though it is placed after observeOn.
     */
    fun refreshFromDeviceLocation(widgetIds: List<Int>, onError: (Any?) -> Unit) {
        disposeBag += deviceLocationUseCase.observeDeviceLocation()
                .doOnError(onError)
                .flatMap { location -> weatherDataUseCase.execute(WeatherDataParams(location)) }
                .onErrorResumeNext(
                        fallbackLocationUseCase.observeLastLocation()
                        .flatMap { location -> weatherDataUseCase.execute(WeatherDataParams(location)) }
                )
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { weatherData ->
                            view?.showWeather(weatherData, widgetIds, fallbackLocationUseCase.defaultLocation)
                        },
                        { it.printStackTrace() }
                )
    }

    // region refreshForSource
    fun refreshForSource(source: String, widgetIds: List<Int>) {
        // source is either one of two keywords or a JSON-encoded Location; any other text goes to
        // gson, so a malformed string throws here and not inside the stream.
        when (source) {
            "device_location" -> {
                // Without permission the widget is downgraded. It refreshes from the last
                // location, and its stored source is rewritten to "app_location" so later updates
                // take that path.
                if (hasLocationPermission()) {
                    // This lambda runs only if the device location fails. It then rewrites the
                    // stored source to "app_location", while the same call still falls back to the
                    // last location.
                    refreshFromDeviceLocation(widgetIds) {
                        widgetIds.forEach { widgetId ->
                            localRepository.saveTextEntry(widgetId, WidgetType.SUN.type, "app_location")
                        }
                    }
                } else {
                    refreshFromLastLocation(widgetIds)
                    widgetIds.forEach { widgetId ->
                        localRepository.saveTextEntry(widgetId, WidgetType.SUN.type, "app_location")
                    }
                }
            }
            "app_location" -> {
                // Device location is used only while follow-me is on and permission is granted.
                // The empty lambda leaves the stored source unchanged on failure.
                if (isFollowMeEnabled() && hasLocationPermission()) {
                    refreshFromDeviceLocation(widgetIds, { })
                } else {
                    refreshFromLastLocation(widgetIds)
                }
            }
            else -> {
                // The widget is pinned to this parsed location, and that same object is what the
                // view is told to show.
                val location = gson.fromJson(source, Location::class.java)
                disposeBag += weatherDataUseCase.execute(WeatherDataParams(location))
                        .observeOn(scheduler)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { weatherResult ->
                                    view?.showWeather(weatherResult, widgetIds, location)
                                },
                                { it.printStackTrace() }
                        )
            }
        }
    }
    // endregion

    companion object {

        /**
         * Counts the days dated after today in the resolved time zone, then drops that many
         * entries from the front of the array. Example: days for yesterday, today and tomorrow
         * give a count of 1, which leaves today and tomorrow.
         */
        fun trimSunriseSunsetDays(result: WeatherResult) {
            val timeZone = DataFacade.instance.resolveTimeZone()
            // Check if there are delta dates
            var daysDelta = 0
            // A null forecasts, sunrise/sunset forecast or days array leaves the count at 0, so
            // the result is not touched.
            result.weather.forecasts?.sunrisesunsetForecast?.days?.forEach { day ->
                if (DateUtils.isAfterToday(FormatUtils.parseDateInZone(day.dateTime, timeZone))) {
                    daysDelta++
                }
            }
            // if there is delta dates, trim the data to current day
            if (daysDelta > 0) {
                // The days array is replaced with a new one rather than edited in place.
                result.weather.forecasts?.sunrisesunsetForecast?.let { forecast ->
                    forecast.days = result.weather.forecasts?.sunrisesunsetForecast?.days?.drop(daysDelta)?.toTypedArray()
                }
            }
        }
    }
}
