/*
 * Loads UV weather data for a set of widget ids and hands each result to the view, drawing the
 * location from the device, from the last known location or from a saved Location. loadWidgetData
 * is the entry point: it reads the stored location value and routes to fetchDeviceLocation,
 * fetchLastLocation or a direct weather fetch. Each chain subscribes on the io scheduler, delivers
 * on the injected scheduler and is added to disposeBag. Errors are only printed.
 */
package au.com.alnelin.features.widget.uv

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.usecase.DeviceLocationUseCase
import au.com.alnelin.features.usecase.LastLocationUseCase
import au.com.alnelin.features.usecase.LocalWeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.widget.WidgetType
import com.google.gson.Gson
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class UvWidgetPresenter(
    val localRepository: ILocalRepository,
    val deviceLocationUseCase: DeviceLocationUseCase,
    val lastLocationUseCase: LastLocationUseCase,
    val lastLocationFallbackUseCase: LastLocationUseCase,
    val localWeatherDataUseCase: LocalWeatherDataUseCase,
    val weatherDataUseCase: WeatherDataUseCase,
    val gson: Gson,
    scheduler: Scheduler
) : BasePresenter<UvWidgetView>(
    scheduler
) {

    /**
     * block runs for errors from the device location, before the last-location fallback is tried.
     * Errors from its UV fetch or from the fallback never reach block.
     */
    fun fetchDeviceLocation(widgetIds: List<Int>, block: (Throwable) -> Unit) {
        // observeLastLocation() on the fallback is called while this chain is built, but its
        // stream is only subscribed after an upstream error, whether that error comes from the
        // device location or from the UV fetch.
        disposeBag.add(deviceLocationUseCase.observeDeviceLocation()
            .doOnError {
                block.invoke(it)
            }
            .flatMap {
                weatherDataUseCase.execute(WeatherDataParams(it))
            }
            // Falls back to the last known location when the device location fails
            .onErrorResumeNext(
                lastLocationFallbackUseCase.observeLastLocation().flatMap {
                    weatherDataUseCase.execute(WeatherDataParams(it))
                }
            )
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { view?.showWeatherResult(it, widgetIds, Location.clone(it.weather.location)) },
                { it.printStackTrace() })
        )
    }

    /**
     * Uses the fallback use case, not lastLocationUseCase. The location shown is a clone of the
     * one in the returned weather, and errors never reach the caller.
     */
    fun fetchLastLocation(widgetIds: List<Int>) {
        disposeBag.add(lastLocationFallbackUseCase.observeLastLocation()
            .flatMap {
                weatherDataUseCase.execute(WeatherDataParams(it))
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { view?.showWeatherResult(it, widgetIds, Location.clone(it.weather.location)) },
                { it.printStackTrace() })
        )
    }

    /**
     * locationJson is either one of the two sentinel strings or a Location serialized as JSON.
     * Results reach the widgets only through view.
     */
    fun loadWidgetData(locationJson: String, widgetIds: List<Int>) {
        when (locationJson) {
            "device_location" -> {
                // With permission, a device-location failure rewrites each widget's stored entry
                // to app_location, so its next load takes the app_location branch.
                if (hasLocationPermission()) {
                    fetchDeviceLocation(widgetIds) {
                        widgetIds.forEach { localRepository.saveTextEntry(it, WidgetType.UV.type, "app_location") }
                    }
                } else {
                    // Without permission the widgets are switched to app_location at once, while
                    // this load still uses the last known location.
                    fetchLastLocation(widgetIds)
                    widgetIds.forEach {
                        localRepository.saveTextEntry(
                            it,
                            WidgetType.UV.type,
                            "app_location"
                        )
                    }
                }
            }

            "app_location" -> {
                // Follow-me uses the device location, but its empty error block leaves the stored
                // entry unchanged.
                if (isFollowMeEnabled() && hasLocationPermission()) {
                    fetchDeviceLocation(widgetIds) { }
                } else {
                    fetchLastLocation(widgetIds)
                }
            }

            else -> {
                // Any other value is treated as Location JSON. The parsed location, not the one
                // inside the result, is passed to the view for all widgetIds.
                val location = gson.fromJson(locationJson, Location::class.java)
                val weatherDataParams = WeatherDataParams(location)
                disposeBag.add(weatherDataUseCase.execute(weatherDataParams)
                    .observeOn(scheduler)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { view?.showWeatherResult(it, widgetIds, location) },
                        { it.printStackTrace() })
                )
            }
        }
    }
}
