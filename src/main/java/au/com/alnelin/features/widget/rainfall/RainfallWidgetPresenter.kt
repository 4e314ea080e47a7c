/*
 * Loads weather for rainfall widgets and hands each result to the attached view's showWeather,
 * along with the widget ids it serves and a location. Every load resolves a location and requests
 * weather for it on the io scheduler, then delivers the result on the injected scheduler; failures
 * end in a log line. loadForLocationKey picks the path from a key stored per widget, and the
 * worker calls it after setting itself as the view.
 */
package au.com.alnelin.features.widget.rainfall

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
import javax.inject.Inject
import timber.log.Timber

/**
 * lastLocationUseCase and fallbackLocationUseCase share a type, and only fallbackLocationUseCase
 * is used by the methods here. The worker reads lastLocationUseCase for widgets with no stored
 * key.
 */
class RainfallWidgetPresenter @Inject constructor(
    val localRepository: ILocalRepository,
    val deviceLocationUseCase: DeviceLocationUseCase,
    val lastLocationUseCase: LastLocationUseCase,
    val fallbackLocationUseCase: LastLocationUseCase,
    val localWeatherDataUseCase: LocalWeatherDataUseCase,
    val weatherDataUseCase: WeatherDataUseCase,
    val gson: Gson,
    scheduler: Scheduler
) : BasePresenter<RainfallWidgetView>(
    scheduler
) {

    /**
     * onError runs only when the device location fails. The stream then switches to the last known
     * location (as it does when the weather request fails), so the view can still get data. Errors
     * from that fallback are only logged.
     */
    fun loadDeviceLocationWeatherData(widgetIds: List<Int>, onError: (Throwable) -> Unit) {
        val d = deviceLocationUseCase.observeDeviceLocation()
            .doOnError {
                onError(it)
            }
            .flatMap { params -> weatherDataUseCase.execute(WeatherDataParams(params)) }
            // Falls back to the last known location when the device location can't be used
            .onErrorResumeNext(fallbackLocationUseCase.observeLastLocation()
                .flatMap { params -> weatherDataUseCase.execute(WeatherDataParams(params)) })
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // The location shown is a clone of the one inside the result, not the params the
                // request was built from.
                view?.showWeather(it, widgetIds, Location.clone(it.weather.location))
            }, {
                Timber.e(it)
            })

        disposeBag.add(d)
    }

    /**
     * Same as the fallback branch above, without trying the device first; there is no onError
     * hook, so nothing is saved on failure.
     */
    fun loadLastLocationWeatherData(widgetIds: List<Int>) {
        val d = fallbackLocationUseCase.observeLastLocation()
            .flatMap { params -> weatherDataUseCase.execute(WeatherDataParams(params)) }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                view?.showWeather(it, widgetIds, Location.clone(it.weather.location))
            },{
                Timber.e(it)
            })

        disposeBag.add(d)
    }

    /**
     * The key is either one of two fixed words or, otherwise, a JSON Location; the worker reads
     * the stored key for each widget id.
     */
    fun loadForLocationKey(locationKey: String, wIds: List<Int>) {
        when (locationKey) {
            "device_location" -> {
                val isGranted = hasLocationPermission()
                if (isGranted) {
                    // If the device location fails, each widget's entry is rewritten to
                    // app_location, so later updates take the branch below instead.
                    loadDeviceLocationWeatherData(wIds) { _ ->
                        wIds.forEach {
                            localRepository.saveTextEntry(it, WidgetType.RAINFALL.type, "app_location")
                        }
                    }
                } else {
                    // Without permission, the entries are rewritten at once, whatever the outcome
                    // of the load.
                    loadLastLocationWeatherData(wIds)
                    wIds.forEach {
                        localRepository.saveTextEntry(it, WidgetType.RAINFALL.type, "app_location")
                    }
                }
            }
            "app_location" -> {
                val isFollowMeEnabled = isFollowMeEnabled()
                // The device location needs both follow-me and permission; its onError is a no-op,
                // so the stored keys stay app_location.
                val canLoadLocation = isFollowMeEnabled && hasLocationPermission()
                if (canLoadLocation) {
                    loadDeviceLocationWeatherData(wIds) { }
                } else {
                    loadLastLocationWeatherData(wIds)
                }
            }
            else -> {
                // Any other key is parsed as a Location, and that parsed object, not the result's,
                // is passed to showWeather.
                val deserialized: Location = gson.fromJson(locationKey, Location::class.java)
                val d = weatherDataUseCase.execute(WeatherDataParams(deserialized))
                    .observeOn(scheduler)
                    .subscribeOn(Schedulers.io())
                    .subscribe ({
                        view?.showWeather(it, wIds, deserialized)
                    }, {
                        Timber.e(it)
                    })

                disposeBag.add(d)
            }
        }
    }
}
