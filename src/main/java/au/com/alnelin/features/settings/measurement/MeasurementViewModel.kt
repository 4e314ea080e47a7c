/*
 * Shows each measurement setting with its currently chosen unit, and saves a new unit when the
 * user picks one. On creation, an init coroutine reads the stored preferences and copies matching
 * unit names into the per-item state of items. When a unit is changed, the view state goes to
 * Loading and analytics are logged. An Rx chain then saves the unit pair, reloads widgets and
 * data, and fetches weather. Only when that whole chain succeeds is the item's shown unit updated
 * and the item emitted on events.
 */
package au.com.alnelin.features.settings.measurement

import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.viewModelScope

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.MeasurementPreferences
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.settings.measurement.model.MeasurementItems
import au.com.alnelin.features.settings.measurement.model.MeasurementUnits
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel

import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.Measurement

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MeasurementViewModel(
    val localRepository: ILocalRepository,
    val remoteRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository,
    val preferenceService: PreferenceService
) : BaseViewModel(
        tracking = Tracking,
    ) {
    private val tracking = Tracking
    private val brazeAnalytics = BrazeAnalytics

    /**
     * Stays null until the database read in init finishes, and also stays null if that read
     * returns nothing.
     */
    var measurementPreferences: MeasurementPreferences? = null

    /**
     * One entry for each MeasurementItems value, in enum order; the UI watches each entry's
     * defaultUnitName state.
     */
    val items: SnapshotStateList<MeasurementItems> = mutableStateListOf(*MeasurementItems.values())

    /**
     * Emits the changed item only after a successful save and refresh.
     */
    private val mutableEvents = MutableSharedFlow<MeasurementItems>()
    val events: SharedFlow<MeasurementItems> = mutableEvents.asSharedFlow()

    init {
        viewModelScope.launch {
            // The database read runs on the IO dispatcher, and the loop below resumes on the
            // launching context.
            measurementPreferences = withContext(Dispatchers.IO) { databaseRepository.getMeasurementPreferences() }

            measurementPreferences?.let { measurements ->

                for (item in items) {
                    // An item keeps its current defaultUnitName when no value is stored for its
                    // code, or when no unit's unitValue matches that value.
                    val measureCode = measurements.get(item.measurementType.code)
                    measureCode?.let { code ->
                        val measureType = item.unitsList.firstOrNull { it -> it.unitValue == code }
                        measureType?.let { unit ->
                            item.defaultUnitName.value = unit.unitName
                        }
                    }
                }
            }
        }
    }

    fun measurementPreferenceChanged(items: MeasurementItems, units: MeasurementUnits) {
        mutableViewState.value = ViewStates.Loading

        val code = items.measurementType.code
        val unitValue = units.unitValue

        // The analytics option is looked up from the item's measurement id combined with the
        // chosen unit value.
        val analyticsEvent = Measurement.getMeasurementOption(items.measurementType.id + unitValue)

        tracking.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_MEASUREMENTS_IN_SETTING, analyticsEvent)
        // Checking hasAttribute first means the attribute is logged once, not on every change.
        if (brazeAnalytics.loggingEnabled && !brazeAnalytics.hasAttribute("has_changed_measurements")) {
            brazeAnalytics.logAttribute("has_changed_measurements", true.toString())
            brazeAnalytics.brazeUser?.setCustomUserAttribute("has_changed_measurements", true)
        }

        // The refresh is flat-mapped onto this save, so it starts only after the save emits and
        // never runs if the save fails.
        val saveUnit = databaseRepository.observeByPair(code, unitValue)
        // Zip waits for both the widget load and the data creation and discards their results.
        // Data is then refreshed, and the units and the account uid are read in order to fetch
        // weather.
        val refresh = Observable.zip(
            databaseRepository.loadWidgets().toObservable(),
            Utils.createDataSingle(databaseRepository).toObservable()
        ) { _, _ ->
        }
            .flatMap { localRepository.refreshData(true) }
            .flatMap { Utils.getUnits(databaseRepository).flatMap { units -> (databaseRepository.loadAccountUid() as Single<String>).flatMap { uid -> remoteRepository.fetchWeatherByName(uid, units) } }.toObservable() }

        // Because of subscribeOn, the save and refresh work runs on an IO thread.
        val subscription = saveUnit
            .flatMap { refresh }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Runs on the main thread, and only after the save and all refresh steps
                    // succeed. On error, the exception is tracked and the state set to failed.
                    mutableViewState.value = ViewStates.Success
                    items.defaultUnitName.value = units.unitName
                    // emit is a suspending call, so it is launched in viewModelScope from this
                    // callback.
                    viewModelScope.launch { mutableEvents.emit(items) }
                },
                {
                    mutableViewState.value = ViewStates.Failed(it)
                    tracking.trackException(it)
                }
            )
        // The subscription is held in the dispose bag rather than dropped.
        getDisposeBag().add(subscription)
    }
}
