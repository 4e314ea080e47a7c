/*
 * Loads weather for moon widget instances and hands each result, together with the ids it applies
 * to, to MoonWidgetView.showWeather. The location key stored for the widgets chooses the path.
 * "device_location" and "app_location" go through the device location or the last-known location,
 * depending on permission and the follow-me setting. Any other key is parsed as Location JSON.
 * Each subscription runs on io, delivers on the presenter's scheduler and is added to disposeBag,
 * and errors only print a stack trace.
 */
package au.com.alnelin.features.widget.moon

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.WeatherResult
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

class MoonWidgetPresenter(
    val localRepository: ILocalRepository,
    val deviceLocationUseCase: DeviceLocationUseCase,
    val lastLocationUseCase: LastLocationUseCase,
    val lastKnownLocationUseCase: LastLocationUseCase,
    val localWeatherDataUseCase: LocalWeatherDataUseCase,
    val weatherDataUseCase: WeatherDataUseCase,
    val gson: Gson,
    scheduler: Scheduler
): BasePresenter<MoonWidgetView>(scheduler) {

    fun loadWeatherForLocation(locationName: String, appWidgetIds: List<Int>) {
        when(locationName){
            "device_location" -> {
                if(hasLocationPermission()){
                    loadDeviceLocationWeather(appWidgetIds) { weatherResult ->
                        weatherResult?.weather?.location?.let {
                            appWidgetIds.forEach { id -> localRepository.saveTextEntry(id, WidgetType.MOON.type, gson.toJson(it)) }
                        }
                    }
                }else{
                    // Without permission these widgets fall back to the last-known location, and
                    // their stored key is rewritten to "app_location".
                    loadLastLocationWeather(appWidgetIds)
                    appWidgetIds.forEach { localRepository.saveTextEntry(it, WidgetType.MOON.type, "app_location") }
                }
            }
            "app_location" -> {
                // The device location is used only when follow-me is enabled and permission is
                // granted; otherwise the last-known location is used.
                if(isFollowMeEnabled()){
                    if(hasLocationPermission()) {
                        loadDeviceLocationWeather(appWidgetIds) { }
                    }else{
                        loadLastLocationWeather(appWidgetIds)
                    }
                }else{
                    loadLastLocationWeather(appWidgetIds)
                }
            }
            else -> {
                // Any other key must be JSON of a Location; gson parses it synchronously, before
                // the request starts.
                val location = gson.fromJson(locationName, Location::class.java)
                disposeBag.add(weatherDataUseCase
                    .execute(WeatherDataParams(location))
                    .observeOn(scheduler)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        // The view receives a clone of the result's location rather than the
                        // result's own instance.
                        view?.showWeather(it, appWidgetIds, Location.clone(it.weather.location))
                    },{
                        it.printStackTrace()
                    })
                )

            }
        }
    }

    /**
     * Each location emitted by the last-location use case triggers its own weather request through
     * flatMap.
     */
    private fun loadLastLocationWeather(appWidgetIds: List<Int>) {
        disposeBag.add(lastKnownLocationUseCase.observeLastLocation()
            .flatMap {
                weatherDataUseCase.execute(WeatherDataParams(it))
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                view?.showWeather(it, appWidgetIds, Location.clone(it.weather.location))
            },{
                it.printStackTrace()
            })
        )
    }

    /**
     * Tries the device location first. Any error from that lookup or from its weather request
     * switches the chain to the last-known location.
     */
    private fun loadDeviceLocationWeather(appWidgetIds: List<Int>, newLocationBlock: (WeatherResult?) -> Unit) {
        disposeBag.add(deviceLocationUseCase.observeDeviceLocation()
            .flatMap {
                weatherDataUseCase.execute(WeatherDataParams(it))
            }
            .doOnError {
                // Runs before onErrorResumeNext takes over, so the callback receives null exactly
                // when the device path failed.
                newLocationBlock(null)
            }
            .onErrorResumeNext(lastKnownLocationUseCase.observeLastLocation()
                .flatMap {
                    weatherDataUseCase.execute(WeatherDataParams(it))
                }
            )
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                    view?.showWeather(it, appWidgetIds, Location.clone(it.weather.location))
                },{
                    it.printStackTrace()
                })
        )
    }
}
