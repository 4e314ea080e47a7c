/*
 * Fetches weather for wind widgets, using the location source named by the text stored for them.
 * "device_location" uses the device position if permission allows. "app_location" uses the device
 * position only when follow-me and permission are both on. Any other text is read as Location
 * JSON. Each path fetches on the io scheduler and delivers the result to view.showWeather on the
 * injected scheduler. Each subscription is added to disposeBag. A null view drops the result.
 */
package au.com.alnelin.features.widget.wind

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
import au.com.alnelin.common.addTo
import timber.log.Timber

class WindWidgetPresenter(
    val localRepository: ILocalRepository,
    private val deviceLocationUseCase: DeviceLocationUseCase,
    val lastLocationUseCase: LastLocationUseCase,
    private val fallbackLocationUseCase: LastLocationUseCase,
    val localWeatherDataUseCase: LocalWeatherDataUseCase,
    @JvmField internal val weatherDataUseCase: WeatherDataUseCase,
    private val gson: Gson,
    scheduler: Scheduler
) : BasePresenter<WindWidgetView>(
    scheduler = scheduler
) {

    /**
     * text is the stored location key or a Location in JSON form; intArray holds the widget ids
     * that receive the result.
     */
    fun updateWidgetsForLocation(text: String, intArray: List<Int>) {
        when {
            text == "device_location" -> {
                // Without permission, the stored key is rewritten to "app_location", so later
                // refreshes take the app-location route.
                if (hasLocationPermission()) {
                    // On a device location failure the widgets are switched to the app location
                    refreshWidgetsWithDeviceLocation(intArray) {
                        intArray.forEach { appWidgetId ->
                            localRepository.saveTextEntry(
                                appWidgetId,
                                WidgetType.WIND.type,
                                "app_location"
                            )
                        }
                    }
                } else {
                    refreshWidgetsWithLastLocation(intArray)

                    intArray.forEach { appWidgetId ->
                        localRepository.saveTextEntry(
                            appWidgetId,
                            WidgetType.WIND.type,
                            "app_location"
                        )
                    }
                }
            }
            text == "app_location" -> {
                when {
                    isFollowMeEnabled() && hasLocationPermission() -> {
                        refreshWidgetsWithDeviceLocation(intArray)
                    }
                    else -> {
                        refreshWidgetsWithLastLocation(intArray)
                    }
                }
            }
            else -> {
                // Malformed JSON throws here, outside the Rx chain, so the error reaches the
                // caller and no fetch starts.
                val location = gson.fromJson(text, Location::class.java)
                weatherDataUseCase.execute(WeatherDataParams(location))
                    .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
                    .subscribe({ weatherResult ->
                        view?.showWeather(
                            weatherResult,
                            intArray,
                            location
                        )
                    }, { Timber.e(it) })
                    .addTo(disposeBag)
            }
        }
    }

    fun refreshWidgetsWithDeviceLocation(
        intArray: List<Int>,
        error: (Throwable) -> Unit = {}
    ) {
        // doOnError sees only errors from the device location stream. onErrorResumeNext below
        // catches errors from either step and switches to the last known location.
        deviceLocationUseCase.observeDeviceLocation()
            .doOnError(error)
            .flatMap {
                weatherDataUseCase.execute(WeatherDataParams(it))
            }

            .onErrorResumeNext(
                fallbackLocationUseCase.observeLastLocation().flatMap {
                    weatherDataUseCase.execute(WeatherDataParams(it))
                }
            )
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe({ view?.showWeather(it, intArray, Location.clone(it.weather.location)) }, { Timber.e(it) })
            .addTo(disposeBag)
    }

    fun refreshWidgetsWithLastLocation(intArray: List<Int>) {
        fallbackLocationUseCase.observeLastLocation().flatMap {
            weatherDataUseCase.execute(WeatherDataParams(it))
        }
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe({ view?.showWeather(it, intArray, Location.clone(it.weather.location)) }, { Timber.e(it) })
            .addTo(disposeBag)
    }
}
