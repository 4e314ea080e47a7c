/*
 * Drives the measurement settings screen by loading stored preferences for the view and by
 * reacting when a preference changes. A change is tracked and then runs an Rx chain. For each item
 * from observeByPair, the chain fetches weather by the account uid in the current units and clears
 * the local cache. For temperature it also refetches and stores summaries for favourite locations.
 * Menu clicks are routed to view callbacks by position.
 */
package au.com.alnelin.features.settings.measurement

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.base.WeatherSummaryResult
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.Measurement
import com.alnelin.api.client.Units
import com.alnelin.api.models.weather.WeatherSummary
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MeasurementPresenter(
        observeOnScheduler: Scheduler,
        private val localRepository: ILocalRepository,
        private val remoteRepository: IRemoteRepository,
        private val databaseRepository: IDatabaseRepository,
        tracking: Tracking
) : BasePresenter<MeasurementView>(observeOnScheduler, tracking = tracking) {

    fun loadPreferences() {
        // The view is read once when the coroutine starts; if it is null nothing is loaded,
        // otherwise preferences are read on the IO dispatcher and handed back on Main.
        scope.launch(Dispatchers.Main) {
            view?.apply {
                val preferences = withContext(Dispatchers.IO) { databaseRepository.getMeasurementPreferences() }
                onPreferencesLoaded(preferences)
            }
        }
    }

    fun measurementPreferenceChanged(id: String, code: String, value: String) {
        view?.showLoading()

        trackEventWithParam(
            AnalyticsEvent.TAP_CHANGE_IN_MEASUREMENTS_IN_SETTING,
            Measurement.getMeasurementOption(id + value)
        )

        val sideEffect = databaseRepository.observeByPair(code, value)

        val user = (databaseRepository.loadWidgets() as Single<AccountWrapper>).toObservable()
        val units = Utils.getUnits(databaseRepository).toObservable()

        // Pairs the account with the units so the fetch below gets both; it emits only once both
        // sources have emitted.
        val zip = Observable.zip(user, units, BiFunction<AccountWrapper, Units, Pair<AccountWrapper, Units>>{ account, units -> Pair(account,units)})

        val flatMap = zip.flatMap {
            remoteRepository.fetchWeatherByName(it.first.uid ?: "", it.second).toObservable()
        }.flatMap {
            // Clears the cached weather data, so later reads fetch it again rather than serve
            // values in the previous units.
            localRepository.clearCache()

            // Compared ignoring case, so a code of "T" also takes this branch; distance and other
            // codes fall through to emitting true.
            if (MeasurementType.TEMPERATURE.code.equals(code, true)) {
                // update our local database
                val locationIds = databaseRepository.getFavouriteLocationIds() as List<Int>
                // With no favourite locations there is nothing to refetch, so the chain just emits
                // true.
                if (locationIds.isNotEmpty()) {
                    val ids = locationIds.toIntegerArray()
                    val unitsSource = Utils.getUnits(databaseRepository).toObservable()
                    val remoteSource = unitsSource
                            .flatMap {
                                remoteRepository.fetchByIdList(ids, it).toObservable()
                            }
                    // Each fetched summary is paired with the units it was fetched in, so
                    // storeWeatherSummary saves it with those units.
                    return@flatMap Observable.zip(remoteSource, unitsSource, BiFunction<Array<WeatherSummary>, Units, WeatherSummaryResult> { weatherSummary, units ->
                                WeatherSummaryResult(weatherSummary, units)
                            }).flatMap { weatherSummaryResult ->
                                weatherSummaryResult.weatherSummary.forEach {
                                    databaseRepository.storeWeatherSummary(it, weatherSummaryResult.units)
                                }
                                return@flatMap Observable.just(true)
                            }
                } else {
                    return@flatMap Observable.just(true)
                }
            } else if (MeasurementType.DISTANCE.code.equals(code, true)) {
                // TODO check that there is nothing we need to update when measurement type changes
            } else {
                // TODO check that there is nothing we need to update when measurement type changes
            }
            return@flatMap Observable.just(true)
        }

        // The fetch chain starts only after the pair observable emits, once per item; the view
        // then gets the changed code, or the error if any step fails.
        sideEffect.flatMap {
            flatMap
        }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    view?.onMeasurementPreferenceChanged(code)
                }, {
                    view?.showError(it)
                })
                .disposedBy(disposeBag)
    }

    /**
     * Positions 0 to 6 follow the declaration order of the MeasurementType constants; any other
     * position is ignored.
     */
    fun onMenuItemOptionClick(option: Int) {
        when (option) {
            0 -> view?.onTemperatureOptionClicked()
            1 -> view?.onDistanceOptionClicked()
            2 -> view?.onRainfallOptionClicked()
            3 -> view?.onSwellHeightOptionClicked()
            4 -> view?.onTideHeightOptionClicked()
            5 -> view?.onWindSpeedOptionClicked()
            6 -> view?.onAtmosphericPressureClicked()
        }
    }

    /**
     * Copies each element into the same position of a new array, e.g. [4, 9] becomes [4, 9]; an
     * empty list gives an empty array.
     */
    private fun List<Int>.toIntegerArray(): IntArray {
        val target = IntArray(this.size)
        var index = 0
        var singleIndex = 0
        for (item in this) {
            target[index] = this[singleIndex]
            index += 1
            singleIndex++
        }
        return target
    }
}
