/*
 * Loads sun forecast data and hands it to SunView. loadSunData runs weatherDataUseCase on the io
 * scheduler, delivers on the given scheduler and adds the subscription to disposeBag. A load runs
 * only when the requested date differs from the last one loaded successfully, and refresh clears
 * that memory.
 */
package au.com.alnelin.features.sun

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.features.usecase.WeatherDataParams
import au.com.alnelin.features.usecase.WeatherDataUseCase
import au.com.alnelin.features.usecase.WeatherInformationUseCase
import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.Location
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import unnamed.JumpToDateItem

class SunPresenter(
    scheduler: Scheduler, val weatherInformationUseCase: WeatherInformationUseCase, val weatherDataUseCase: WeatherDataUseCase, locationProvider: LocationProvider,
) :
    BasePresenter<SunView>(
        scheduler, "sun", ForecastType.SUNRISESUNSET,
        Tracking, BrazeAnalytics, locationProvider, "location"
    ) {
    /**
     * Set only when a load succeeds, so a date whose load failed is tried again on the next call.
     */
    var lastDate: String? = ""
    /**
     * -1 stands for no location seen.
     */
    var lastLocationId = -1

    fun loadSunData(
        location: Location, loadRadar: Boolean, currentDate: String?,
        date: String?, maxNumberOfDays: Int, isDateChanged: Boolean,
    ) {
        // Called for its side effect of updating lastLocationId; its result is not used here.
        hasLocationChanged()
        val parameters = WeatherDataParams(
            location,
            currentDate,
            date,
            loadRadar,
            isDateChanged,
            null,
            maxNumberOfDays
        )

        if (lastDate != date) {
            // Loading is hidden before the request starts, not when it ends.
            view?.hideLoading()
            disposeBag.add(
                weatherDataUseCase.execute(parameters)
                    .observeOn(scheduler!!)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ result ->
                        lastDate = date
                        val sunForecast = result.weather.forecasts.sunrisesunsetForecast
                        // The days go over as a list, together with the carousel, the units, the
                        // date the result was loaded for, the offline flag and the update time.
                        view!!.showSunForecast(
                            sunForecast?.days?.toList(),
                            sunForecast?.carousel,
                            result.units,
                            result.userChosenDate,
                            result.isOfflineData,
                            result.lastUpdateTime
                        )
                    }, { throwable: Throwable ->
                        view?.showErrorMessage(throwable.message.orEmpty())
                    })
            )
        }
    }

    /** Forgets the last loaded date, so the next load of any date goes to the use case again. */
    fun refresh() {
        lastDate = ""
    }

    /** The picked date goes to the jump-to-date item's callback, which shows it on the list. */
    fun initParamsFromDate(item: JumpToDateItem, date: String?) {
        item.updateDate?.accept(date)
    }

    // Only the location id is kept, to tell whether the current location changed since the last check
    fun hasLocationChanged(): Boolean {
        val currentLocation = getLocationProvider()?.currentLocation
        // With no current location, this reports a change on every call and stores -1.
        return if (currentLocation != null && currentLocation.id == lastLocationId) {
            false
        } else {
            lastLocationId = getLocationProvider()?.currentLocation?.id ?: -1
            true
        }
    }
}
