/*
 * Works out which location a swell widget should show, fetches weather for it and passes the
 * result to the attached view. loadWidgetData reads a stored entry that is either one of two
 * markers or a Location serialized as JSON. The markers route to loadDeviceLocation or
 * loadLastLocation, while JSON is parsed and fetched directly. Each chain subscribes on the io
 * scheduler, delivers on the injected scheduler and logs failures to Timber instead of notifying
 * the view.
 */
package au.com.alnelin.features.widget.swell

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.model.Location
import timber.log.Timber
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.usecase.ClosestLocationUseCase
import au.com.alnelin.features.usecase.DeviceLocationUseCase
import au.com.alnelin.features.usecase.LastLocationUseCase
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.widget.WidgetType

import com.google.gson.Gson

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/**
 * Two LastLocationUseCase instances are injected. The load methods here use
 * fallbackLocationUseCase, while the worker reads lastLocationUseCase, closestLocationUseCase and
 * localWeatherDataUseCase.
 */
class SwellWidgetPresenter(scheduler: Scheduler,
                           val weatherDataUseCase: WeatherDataUseCase,
                           val lastLocationUseCase: LastLocationUseCase,
                           val localWeatherDataUseCase: LocalWeatherDataUseCase,
                           val closestLocationUseCase: ClosestLocationUseCase,
                           val localRepository: ILocalRepository,
                           val fallbackLocationUseCase: LastLocationUseCase,
                           val deviceLocationUseCase: DeviceLocationUseCase,
                           val gson: Gson) : BasePresenter<SwellWidgetView>(scheduler) {

    /**
     * Fetches weather for the last known location. It always reports isFallback true, so the
     * worker stores the "app_location" marker rather than a fixed location.
     */
    fun loadLastLocation(widgetIds: List<Int>) {
        disposeBag += fallbackLocationUseCase.observeLastLocation()
                .flatMap { location ->
                    weatherDataUseCase.execute(WeatherDataParams(location))
                }
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    view?.showWeather(result, widgetIds, Location.clone(result.weather.location), true)
                }) { Timber.e(it) }
    }

    /**
     * If the device lookup fails, follow runs; if it or its weather request fails, the last location
     * is tried. Device results report isFallback false and last-location results report isFallback true.
     */
    fun loadDeviceLocation(widgetIds: List<Int>, follow: (Throwable) -> Unit) {
        // This local is captured and changed by the second doOnError. That callback runs before
        // onErrorResumeNext swaps sources, so the flag is already true when a fallback result
        // reaches subscribe.
        var usedFallback = false
        // The fallback chain passed to onErrorResumeNext is built as soon as this method runs, but
        // it is subscribed only if an error reaches that operator.
        disposeBag += deviceLocationUseCase.observeDeviceLocation()
                .doOnError {
                    // Runs only for errors from the device lookup itself. A failure in the weather
                    // fetch below arises after this operator and never reaches it.
                    follow.invoke(it)
                }
                .flatMap { location ->
                    weatherDataUseCase.execute(WeatherDataParams(location))
                }
                .doOnError {
                    usedFallback = true
                }
                .onErrorResumeNext(
                        fallbackLocationUseCase.observeLastLocation()
                                .flatMap { location ->
                                    weatherDataUseCase.execute(WeatherDataParams(location))
                                }
                )
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe({ result ->
                    view?.showWeather(result, widgetIds, Location.clone(result.weather.location), usedFallback)
                }) { Timber.e(it) }
    }

    /**
     * Example: "device_location" with permission tries the device first. Only if that lookup fails
     * is each widget's entry rewritten to "app_location", so the next update takes that branch.
     */
    fun loadWidgetData(json: String, widgetIds: List<Int>) {
        when (json) {
            "device_location" -> {
                if(hasLocationPermission()) {
                    loadDeviceLocation(widgetIds) {
                        widgetIds.forEach { widgetId ->
                            localRepository.saveTextEntry(widgetId, WidgetType.SWELL.type, "app_location")
                        }
                    }
                }else{
                    // Without permission the entries are rewritten straight away, while the
                    // last-location load is still running.
                    loadLastLocation(widgetIds)
                    widgetIds.forEach { widgetId ->
                        localRepository.saveTextEntry(widgetId, WidgetType.SWELL.type, "app_location")
                    }
                }
                return
            }
            "app_location" -> {
                // The empty follow leaves the stored "app_location" entry unchanged when the
                // device lookup fails, and the chain still falls back to the last location.
                if (isFollowMeEnabled() && hasLocationPermission())
                    loadDeviceLocation(widgetIds) {}
                else {
                    loadLastLocation(widgetIds)
                }
                return
            }
            else -> {
                // Any other string is read as a Location in JSON. Malformed text makes fromJson
                // throw here, outside the Rx chain, so the Timber handler never sees it. The
                // result is reported with isFallback false, so the worker stores the returned
                // location as JSON.
                val location = gson.fromJson(json, Location::class.java)
                disposeBag += weatherDataUseCase.execute(WeatherDataParams(location))
                        .observeOn(scheduler)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ result ->
                            view?.showWeather(result, widgetIds, Location.clone(result.weather.location), false)
                        }) {
                            Timber.e(it)
                        }
            }
        }
    }
}
