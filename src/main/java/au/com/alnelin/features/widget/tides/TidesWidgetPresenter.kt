/*
 * Loads tide data for one or more widgets and passes each result to the attached view's showTides.
 * The location id picks the source: the device position, the app's last location, or a Location
 * encoded as JSON. Every chain fetches on the io scheduler, delivers on the injected scheduler and
 * is added to disposeBag. Errors reaching subscribe are dropped, so a failure shows nothing.
 */
package au.com.alnelin.features.widget.tides

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.model.Location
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

class TidesWidgetPresenter(
    scheduler: Scheduler,
    val weatherDataUseCase: WeatherDataUseCase,
    val lastLocationUseCase: LastLocationUseCase,
    val localWeatherDataUseCase: LocalWeatherDataUseCase,
    val closestLocationUseCase: ClosestLocationUseCase,
    val localRepository: ILocalRepository,
    private val fallbackLastLocationUseCase: LastLocationUseCase,
    private val deviceLocationUseCase: DeviceLocationUseCase,
    private val gson: Gson
) : BasePresenter<TidesWidgetView>(scheduler) {

    fun loadWidgetData(locationId: String, widgetIds: List<Int>) {
        // With permission, a failed device lookup or fetch rewrites each widget's saved entry to
        // "app_location"; without permission the last location is shown and the entries are
        // switched at once.
        if (locationId == "device_location") {
            if (hasLocationPermission()) {
                // If the device lookup fails, the widgets are switched to follow the app location.
                refreshDeviceLocation(widgetIds) {
                    widgetIds.forEach { widgetId ->
                        localRepository.saveTextEntry(widgetId, WidgetType.TIDE.type, "app_location")
                    }
                }
            } else {
                refreshLastLocation(widgetIds)
                widgetIds.forEach {
                    localRepository.saveTextEntry(it, WidgetType.TIDE.type, "app_location")
                }
            }
        } else if (locationId == "app_location") {
            // Follows the device only while follow-me and permission both hold; the empty callback
            // leaves saved entries unchanged on failure.
            if (isFollowMeEnabled() && hasLocationPermission()) {
                refreshDeviceLocation(widgetIds) { }
            } else {
                refreshLastLocation(widgetIds)
            }
        } else {
            // Malformed JSON makes Gson throw here, before any Rx chain exists, so the exception
            // reaches the caller.
            val location =
                gson.fromJson<Location>(locationId, Location::class.java)
            weatherDataUseCase.execute(
                WeatherDataParams(
                    location = location,
                    weatherDataType = LocalWeatherDataUseCase.WeatherDataType.TIDES,
                    isForce = false,
                )
            )
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        // Makes one showTides call per widget, each with a one-item list and the
                        // parsed location; the other paths pass all ids together with a copy of
                        // the result's location.
                        widgetIds.forEach { id -> view?.showTides(it, listOf(id), location, false) }
                    },
                    {
                    }
                )
                .also { disposeBag.add(it) }
        }
    }

    /**
     * Shows the tides of the last location. Errors are dropped.
     */
    fun refreshLastLocation(widgetIds: List<Int>) {
        // flatMap starts a tide fetch for each location emitted, without cancelling earlier
        // fetches.
        fallbackLastLocationUseCase.observeLastLocation()
            .flatMap {
                weatherDataUseCase.execute(WeatherDataParams(it, weatherDataType = LocalWeatherDataUseCase.WeatherDataType.TIDES))
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { view?.showTides(it, widgetIds, Location.clone(it.weather.location), false) },
                { _ ->
                }
            )
            .also { disposeBag.add(it) }
    }

    /**
     * Shows the tides of the device location. On any error it reports through onError, then
     * continues with last-location tide data.
     */
    fun refreshDeviceLocation(widgetIds: List<Int>, onError: (Throwable) -> Unit) {
        // The fallback chain passed to onErrorResumeNext is built when this method runs, as the
        // argument is evaluated eagerly, but it is subscribed only after an error.
        deviceLocationUseCase.observeDeviceLocation()
                .flatMap {
                    weatherDataUseCase.execute(WeatherDataParams(it, weatherDataType = LocalWeatherDataUseCase.WeatherDataType.TIDES))
                }
                .doOnError {
                    // Placed after flatMap, so it sees errors from the tide fetch as well as from
                    // the device lookup, and runs before the fallback takes over.
                    onError(it)
                }
                .onErrorResumeNext(
                        fallbackLastLocationUseCase.observeLastLocation()
                                .flatMap {
                                    weatherDataUseCase.execute(WeatherDataParams(it, weatherDataType = LocalWeatherDataUseCase.WeatherDataType.TIDES))
                                }
                )
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        { view?.showTides(it, widgetIds, Location.clone(it.weather.location), false) },
                        { _ ->
                        }
                )
                .also { disposeBag.add(it) }
    }
}
