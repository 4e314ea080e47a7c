/*
 * Loads weather for a weekly-forecast widget from one of three location sources and hands it to
 * the view together with the current warnings. refreshWidget picks the source from a location key:
 * the device's location, the app's last location, or a Location serialised as JSON. Each path zips
 * one weather result with the warning list, runs on the IO scheduler, delivers on the injected
 * scheduler and adds its subscription to disposeBag. Errors are only printed, so the view is not
 * called on failure. getLocation and getBackground read per-widget settings from the local
 * repository.
 */
package au.com.alnelin.features.widget.weeklyForecast

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.usecase.DeviceLocationUseCase
import au.com.alnelin.features.usecase.GetWarningList
import au.com.alnelin.features.usecase.LastLocationUseCase
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.widget.WidgetType

import com.google.gson.Gson

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class WeatherWeeklyForecastWidgetPresenter(
    scheduler: Scheduler,
    private val lastLocationUseCase: LastLocationUseCase,
    private val localWeatherDataUseCase: LocalWeatherDataUseCase,
    private val warningListUseCase: GetWarningList,
    @JvmField internal val weatherDataUseCase: WeatherDataUseCase,
    private val localRepository: ILocalRepository,
    private val lastLocationFallbackUseCase: LastLocationUseCase,
    private val deviceLocationUseCase: DeviceLocationUseCase,
    private val gson: Gson
    ) : BasePresenter<WeatherWeeklyForecastWidgetView>(scheduler)  {

    private fun loadLastLocationData(appWidgetIds: List<Int>) {
        // The emitted location itself is not used; it only triggers reading the locally stored
        // weather data.
        lastLocationFallbackUseCase.observeLastLocation()
            .flatMap {
                localWeatherDataUseCase.fetch()
            }
            .zipWith(warningListUseCase.fetch(), { weatherResult, warningArray ->
                weatherResult to warningArray
            })
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The view receives a Location copied field by field from the weather result, so
                // the location shown matches the data shown.
                view?.showWeatherData(it.first, appWidgetIds, Location().apply {
                    id = it.first.weather.location.id
                    name = it.first.weather.location.name
                    typeId = it.first.weather.location.typeId
                    state = it.first.weather.location.state
                    latitude = it.first.weather.location.latitude
                    longitude = it.first.weather.location.longitude
                }, it.second)
            }, {
                it.printStackTrace()
            }).apply(disposeBag::add)
    }

    /**
     * If the device-location chain fails, getWeatherForecast is called with the error first, and
     * the chain then continues with the last-location data; the view still gets that fallback
     * result.
     */
    private fun loadDeviceLocationData(
        appWidgetIds: List<Int>,
        getWeatherForecast: (Throwable) -> Unit,
    ) {
        deviceLocationUseCase.observeDeviceLocation()
            .flatMap {
                localWeatherDataUseCase.fetch()
            }.doOnError {
                getWeatherForecast(it)
            }
            .onErrorResumeNext(
                lastLocationFallbackUseCase.observeLastLocation()
                    .flatMap {
                        localWeatherDataUseCase.fetch()
                    }
            )
            .zipWith(warningListUseCase.fetch(), { weatherResult, warningArray ->
                weatherResult to warningArray
            })
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                view?.showWeatherData(it.first, appWidgetIds, Location().apply {
                    id = it.first.weather.location.id
                    name = it.first.weather.location.name
                    typeId = it.first.weather.location.typeId
                    state = it.first.weather.location.state
                    latitude = it.first.weather.location.latitude
                    longitude = it.first.weather.location.longitude
                }, it.second)
            }, {
                it.printStackTrace()
            }).apply(disposeBag::add)
    }

    /**
     * locationId is "device_location", "app_location" or the JSON text of a Location; every id in
     * appWidgetIds is updated with the same result.
     */
    fun refreshWidget(locationId: String, appWidgetIds: List<Int>) {
        when (locationId) {
            "device_location" -> {
                if (BasePresenter.hasLocationPermission()) {
                    // On a device-location failure the callback starts one more device-location
                    // load with an empty callback, so at most one extra attempt runs. It runs
                    // alongside the first chain's last-location fallback, so the view can be
                    // called twice.
                    loadDeviceLocationData(appWidgetIds, getWeatherForecast = {
                        loadDeviceLocationData(appWidgetIds, {})
                    })
                } else {
                    // Without location permission, this falls back to the app's last location and
                    // stores "app_location" under the weather-forecast type for every given widget
                    // id.
                    loadLastLocationData(appWidgetIds)
                    appWidgetIds.forEach {
                        localRepository.saveTextEntry(
                            it,
                            WidgetType.WEATHER_FORECAST.type,
                            "app_location"
                        )
                    }
                }

            }

            "app_location" -> {
                // Device location is used here only when follow-me is enabled and permission is
                // granted; a failure falls back to last location without a second attempt.
                if (BasePresenter.isFollowMeEnabled() && BasePresenter.hasLocationPermission()) {
                    loadDeviceLocationData(appWidgetIds, getWeatherForecast = {})
                } else {
                    loadLastLocationData(appWidgetIds)
                }
            }

            else -> {
                // Malformed JSON makes Gson throw here, before any stream is built, so the
                // exception leaves refreshWidget.
                val location = gson.fromJson(locationId, Location::class.java)
                weatherDataUseCase.execute(WeatherDataParams(location, null, null, true, false))
                    .zipWith(warningListUseCase.fetch(), { weatherResult, warningArray ->
                        weatherResult to warningArray
                    })
                    .observeOn(scheduler)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        view?.showWeatherData(it.first, appWidgetIds, Location().apply {
                            id = it.first.weather.location.id
                            name = it.first.weather.location.name
                            typeId = it.first.weather.location.typeId
                            state = it.first.weather.location.state
                            latitude = it.first.weather.location.latitude
                            longitude = it.first.weather.location.longitude
                        }, it.second)
                    }, {
                        it.printStackTrace()
                    }).apply(disposeBag::add)
            }
        }
    }

    /**
     * Unlike getBackground, this reads through getStringByIndex; the two methods use different
     * repository lookups with the same id and type.
     */
    fun getLocation(appWidgetId: Int, widgetType: WidgetType): String? =
        localRepository.getStringByIndex(appWidgetId, widgetType.type)

    fun getBackground(appWidgetId: Int, widgetType: WidgetType): String? =
        localRepository.getStringForId(appWidgetId, widgetType.type)

    /**
     * Always takes the last-location path, with no permission, follow-me or stored-key check.
     */
    fun getWeatherData(appWidgetIds: List<Int>) = loadLastLocationData(appWidgetIds)
}
