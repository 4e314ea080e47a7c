/*
 * Runs two location lookups off the main thread and hands their results to whichever conditions
 * view is attached. attach sets the view and detach clears it. Each result or error callback goes
 * through the nullable view reference, so anything arriving after detach is dropped. Every
 * subscription joins one shared dispose bag, which detach clears so pending lookups stop
 * delivering.
 */
package au.com.alnelin.customweatheralert.ui.widgets.conditions

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ConditionsViewPresenter(
    private val closestLocationUseCase: GetClosestLocationUseCase,
    private val weatherStationInformationUseCase: GetWeatherStationInformationUseCase
) {

    /**
     * Nullable so that callbacks after detach find no view and do nothing.
     */
    @JvmField internal var view: ConditionsView? = null

    private val disposeBag = DisposeBag()

    fun attach(view: ConditionsView) {
        this.view = view
    }

    /** Drops the view and cancels the lookups still running. */
    fun detach() {
        view = null
        disposeBag.compositeDisposable.clear()
    }

    /** Gives the view the locations closest to the step-1 location. */
    fun getLocationInfo(locationId: String) {
        // The lookup runs on the io scheduler and the callbacks run on the main thread, where
        // Android view updates must happen.
        closestLocationUseCase.getClosestLocation(locationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.setLocations(it) }, { view?.onError(it) })
            .addTo(disposeBag)
    }

    /** Gives the view the observation stations of the step-1 location, by weather type. */
    fun getObservationalStations(locationId: String) {
        // Uses the same threading as getLocationInfo, but assigns the result to a property instead
        // of calling a setter.
        weatherStationInformationUseCase.getWeatherStationInformation(locationId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ view?.stationsByType = it }, { view?.onError(it) })
            .addTo(disposeBag)
    }

    companion object
}
