/*
 * Loads the device's rain alert notification from the server when created, and exposes its enabled
 * flag and radar station as state flows for the settings screen. getRainAlertDetails fills
 * notificationResponse and cachedUid. activateRainAlerts reads them later to choose between
 * updating that notification and creating a new one, so a toggle made before the first load
 * succeeds always takes the create path. When the radar lookup reports an uncovered location,
 * handleLocationFailure registers a disabled alert, adds the location to the exclusion list and
 * starts background work. Each request's outcome is written as text to preferences, and one-shot
 * triggers on shared flows tell the screen when a request starts, fails or finishes.
 */
package au.com.alnelin.features.settings.incomingrainalerts

import androidx.lifecycle.viewModelScope
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.RainAlertExclusionListManager
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.usecase.ClosestRadarStationUseCase
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase
import au.com.alnelin.features.usecase.GetUidUseCase
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase
import au.com.alnelin.features.usecase.UpdateRainAlertNotificationUseCase
import au.com.alnelin.misc.Trigger
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.RAIN_ALERT_NOTIFICATION_STATE
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class IncomingRainAlertViewModel(
    private val localRepository: LocalRepository,
    private val rainAlertNotificationUseCase: RainAlertNotificationUseCase,
    private val fetchRainAlertNotificationsUseCase: FetchRainAlertNotificationsUseCase,
    private val updateRainAlertNotificationUseCase: UpdateRainAlertNotificationUseCase,
    closestRadarStationUseCase: ClosestRadarStationUseCase,
    private val getUidUseCase: GetUidUseCase,
    private val appPermissionTracker: AppPermissionTracker,
    private val rainAlertExclusionListManager: RainAlertExclusionListManager,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson,
    private val workerManager: WorkerManager
) : BaseViewModel(Tracking) {
    private val tracking: Tracking = Tracking
    private val brazeAnalytics: BrazeAnalytics = BrazeAnalytics

    /**
     * Holds the server's notifications for this uid; only the first element is ever read. It stays
     * null until a fetch succeeds and is replaced on every later fetch.
     */
    private var notificationResponse: List<CustomWeatherAlertNotificationResponse>? = null

    /** The device location the alert is registered at, read once from the stored device location; null without one. */
    private val deviceLocation: Location? = (localRepository.deviceLocation as Maybe<Location>).onErrorComplete().blockingGet()
    /**
     * Null when no device location is stored. Creating an alert then ends in an error instead of a
     * request.
     */
    private val latLng: LatLng? = deviceLocation?.let { LatLng(it.latitude, it.longitude) }
    /**
     * This id is what handleLocationFailure adds to the exclusion list; it falls back to 0 without
     * a stored location.
     */
    private val locationId: Int = deviceLocation?.id ?: 0

    /** The radar station chosen on the screen; null while the station nearest the device is used. */
    private var mRadarName: String? = null
    /**
     * Set together with mRadarName by handleSaveRadarStation and passed unchanged to both the
     * create and the update request.
     */
    private var radarLat: String? = null
    private var radarLng: String? = null
    /**
     * Set inside the initial load before the notifications are fetched. It is used as the gate for
     * the update path and as the uid in toggle error logs.
     */
    var cachedUid: String? = null

    /**
     * Starts from the "rain_alert_state" preference, default false, until the first successful
     * server fetch overwrites it. Nothing in this class writes that preference.
     */
    private val _rainAlertEnabledState = MutableStateFlow(localRepository.preferenceService.getBoolean("rain_alert_state", false))
    val rainAlertEnabledState: StateFlow<Boolean> = _rainAlertEnabledState

    /**
     * Stays null until the server returns a radar station or the screen saves one.
     */
    private val _radarStationState = MutableStateFlow<MapRadarModel?>(null)
    val radarStationState: StateFlow<MapRadarModel?> = _radarStationState

    /**
     * These shared flows have no replay or buffer, so a trigger emitted while nothing collects is
     * lost. Collectors get only triggers sent after they subscribe.
     */
    private val _alertToggleEvents = MutableSharedFlow<Trigger>()
    val alertToggleEvents: SharedFlow<Trigger> = _alertToggleEvents

    private val _alertUpdateEvents = MutableSharedFlow<Trigger>()
    val alertUpdateEvents: SharedFlow<Trigger> = _alertUpdateEvents

    private val _alertCreateEvents = MutableSharedFlow<Trigger>()
    val alertCreateEvents: SharedFlow<Trigger> = _alertCreateEvents

    /**
     * Emitted once when the initial load subscribes.
     */
    private val _alertRefreshEvents = MutableSharedFlow<Trigger>()
    val alertRefreshEvents: SharedFlow<Trigger> = _alertRefreshEvents

    init {
        // The uid fetch and the detail load run on the io scheduler, and results arrive on the
        // main thread. Errors, including the radar failure raised in getRainAlertDetails, are
        // swallowed, so the state flows keep whatever the first fetch had already set.
        getUidUseCase.fetch()
            .flatMap { uid ->
                cachedUid = uid
                // The Single is turned into an Observable so it can be flat-mapped into the uid
                // stream.
                getRainAlertDetails(uid).toObservable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { emitRefreshTrigger() }
            .subscribeBy(
                onError = {},
                onNext = {
                    logNotificationFetch(it.first, it.second, it.third, null)
                })
            .disposedBy(getDisposeBag())
    }

    fun activateRainAlerts(state: Boolean) {
        // The update path is taken only when a uid has been cached and the server returned an
        // existing notification. Every other case creates a notification.
        if (cachedUid != null && notificationResponse?.firstOrNull() != null) {
            // The uid is fetched again here; cachedUid only decides which path is taken.
            getUidUseCase.fetch()
                .flatMap { uid ->
                    updateRainAlertNotification(uid, state).toObservable()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { emitUpdateTrigger() }
                .subscribe({
                    // The toggle is logged as successful before the response's errors are checked.
                    logRainAlertToggle(it.first, null, state, false)
                    emitToggleTrigger()
                    // The toggle state is applied only when the response carries no errors;
                    // otherwise one more update trigger is emitted.
                    if (it.second.errors.isEmpty().not()) {
                        emitUpdateTrigger()
                    } else {
                        // For example, state = true and a response whose errors list is empty sets
                        // rainAlertEnabledState to true. A non-empty list leaves the previous
                        // value in place.
                        setRainAlertEnabled(state)
                    }
                }, { error ->
                    logRainAlertToggle(cachedUid, error.message, state, false)
                    emitUpdateTrigger()
                })
                .disposedBy(getDisposeBag())
        } else {
            // The create path mirrors the update path but uses the create trigger, and it logs
            // with create = true.
            getUidUseCase.fetch()
                .flatMap { uid ->
                    createRainAlertNotification(uid, state).toObservable()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { emitCreateTrigger() }
                .subscribe({
                    logRainAlertToggle(it.first, null, state, true)
                    emitToggleTrigger()
                    if (it.second.errors.isEmpty().not())
                        emitCreateTrigger()
                    else
                        setRainAlertEnabled(state)
                }, {
                    logRainAlertToggle(cachedUid, it.message, state, true)
                    emitCreateTrigger()
                })
                .disposedBy(getDisposeBag())
        }
    }

    private fun createRainAlertNotification(
        uid: String,
        state: Boolean
    ): Single<Pair<String, CreateRainAlertNotificationResponse>> {
        // Returns early with the request when a latitude exists. Inside the let latLng is
        // non-null, so the longitude is present as well.
        latLng?.latitude?.let {
            return rainAlertNotificationUseCase.createRainAlertNotification(
                it,
                latLng?.longitude!!, uid, state, mRadarName ?: "", radarLat, radarLng
            ).map { response ->
                uid to response
            }
        }
        // This error reaches the create path's error callback, which logs it and emits the create
        // trigger.
        return Single.error(NullPointerException("latitude is null"))

    }

    /**
     * Resolves to (uid, enabled, closest-radar lookup text). The first fetch updates the state
     * flows and runs the radar-failure check. Only after the exclusion list is cleared does a
     * second fetch produce the emitted values, with the lookup repeated using isRainAlert = true.
     */
    private fun getRainAlertDetails(uid: String): Single<Triple<String, Boolean, String>> {
        return fetchRailAlertNotifications(uid)
            .flatMap { rainAlertNotificationResponse ->
                notificationResponse = rainAlertNotificationResponse
                // An empty list gives false here and a null radar station on the next line.
                _rainAlertEnabledState.value = rainAlertNotificationResponse.firstOrNull()?.enabled ?: false
                _radarStationState.value = rainAlertNotificationResponse.firstOrNull()?.radarStation?.let { MapRadarModel(it.radarStationName, it.lat, it.lng) }
                rainAlertNotificationResponse.firstOrNull()?.enabled?.let {
                    // Runs on every successful load whose first notification has an enabled value,
                    // and records analytics as well as the access log.
                    trackRainAlertAccess(DateUtils.getUtcNowDate(), it)
                }
                Single.just(
                    Triple(
                        uid,
                        rainAlertNotificationResponse.firstOrNull()?.enabled ?: false,
                        latLng?.let { latlng ->
                            rainAlertNotificationResponse.firstOrNull()?.radarStation?.let { station ->
                                databaseRepository.findClosestRadarV2(
                                    latlng, station = station
                                )
                            } ?: ""
                        } ?: ""
                    )
                )
            }
            .flatMapCompletable { triple ->
                // Check for radar failure and handle exclusion list
                if (triple.third.contains(RADAR_FAILURE_STATION_MESSAGE)) {
                    handleLocationFailure()
                    // This error stops the chain before the second fetch. handleLocationFailure
                    // runs in its own subscription and is not awaited.
                    Completable.error(RuntimeException("Rain alert not applicable"))
                } else {
                    // The returned Completable has to finish before andThen starts the second
                    // fetch.
                    rainAlertExclusionListManager.clearExclusionListAtomically()
                }
            }
            .andThen(
                fetchRailAlertNotifications(uid)
                    .map { updatedResponse ->
                        notificationResponse = updatedResponse
                        // The final values come from this second response, not from the first
                        // fetch.
                        Triple(
                            uid,
                            updatedResponse.firstOrNull()?.enabled ?: false,
                            latLng?.let { latlng ->
                                notificationResponse?.firstOrNull()?.radarStation?.let { station ->
                                    databaseRepository.findClosestRadarV2(
                                        latlng, station = station, isRainAlert = true
                                    )
                                } ?: ""
                            } ?: ""
                        )
                    }
            )
    }

    private fun fetchRailAlertNotifications(uid: String): Single<List<CustomWeatherAlertNotificationResponse>> {

        // singleOrError fails if the use case emits no item or more than one. Success and failure
        // are both recorded through logNotificationFetch.
        return fetchRainAlertNotificationsUseCase.fetch(uid).singleOrError().doOnSuccess {
            logNotificationFetch(uid, it.firstOrNull()?.enabled, it.firstOrNull()?.radarStation?.radarStationName, null)
        }.doOnError { ex ->
            logNotificationFetch(uid, null, null, ex.message)
        }
    }

    private fun updateRainAlertNotification(
        uid: String, state: Boolean
    ): Single<Pair<String, UpdateRainAlertNotificationResponse>> {
        // The first stored notification's uid identifies which notification to change.
        return updateRainAlertNotificationUseCase.updateRainAlertNotification(
            uid, state,
            notificationResponse?.firstOrNull()?.uid ?: "",
            mRadarName ?: "", radarLat = radarLat, radarLng = radarLng
        ).map { response ->
            uid to response
        }
    }

    /**
     * Each call overwrites the same preference key, so only the latest fetch result is kept. The
     * initial load's onNext passes the radar lookup text as radarName, which replaces the text
     * this method wrote during the fetch.
     */
    private fun logNotificationFetch(
        uid: String?, enabled: Boolean?, radarName: String?, e: String?
    ) {
        var logString = ""
        if (e.isNullOrBlank()) {
            logString = "Last fetched rain alert notification from the server of uid : $uid with state enabled = $enabled and of radar station \"$radarName\" is logged at ${DateUtils.getUtcNowDate()} "
        } else {
            logString =
                "Error getting Notifications from server at ${DateUtils.getUtcNowDate()} | error: ${e}"
        }
        localRepository.preferenceService.putString("latest_available_rain_alert_notifications", logString)
    }

    /**
     * Overwrites a single preference key, so only the most recent create or update outcome
     * survives.
     */
    private fun logRainAlertToggle(
        uid: String?, error: String?, enabled: Boolean, create: Boolean
    ) {
        var logString = ""
        if (error.isNullOrBlank()) {
            logString = "Rain alert (${if (create) "Create" else "update"}) with uid : $uid with state enabled = $enabled is logged recently at ${DateUtils.getUtcNowDate()}"
        } else {
            logString = "Error: Rain Alert toggle (${if (create) "Create" else "update"}) for uid : $uid while trying to set enabled: $enabled at ${DateUtils.getUtcNowDate()} | error: ${error}"
        }
        localRepository.preferenceService.putString("latest_rain_alert_toggle_state_and_response", logString)
    }

    /** Asks the screen for the background location permission, through the update trigger. */
    fun maybeRequestForPermission() {
        emitUpdateTrigger()
    }

    /** Applies the state the user confirmed in the turn-off dialog. */
    fun disableAlert(state: Boolean) {
        activateRainAlerts(state)
    }

    /**
     * The radar station the alert follows, as chosen on the screen; null ("Use Nearest Station") leaves the choice to
     * the server, which takes the station nearest the device. The alert is registered again with its current state.
     */
    fun handleSaveRadarStation(radar: MapRadarModel?) {
        // The fields are assigned before activateRainAlerts runs so that its request carries the
        // new station. A null radar clears all three.
        mRadarName = radar?.name
        radarLat = radar?.lat
        radarLng = radar?.lng
        _radarStationState.value = radar
        // The current enabled value is resent, so only the station changes.
        activateRainAlerts(_rainAlertEnabledState.value)
    }

    fun setRainAlertEnabled(enable: Boolean) {
        // This updates only the state flow; no preference or server call is made.
        _rainAlertEnabledState.value = enable
    }

    fun trackRainAlertAccess(timeStamp: Date, accessState: Boolean) {
        // The analytics value and the log text both follow accessState.
        val status = if (accessState) RAIN_ALERT_NOTIFICATION_STATE.RAIN_ALERT_NOTIFICATION_ON.option else RAIN_ALERT_NOTIFICATION_STATE.RAIN_ALERT_NOTIFICATION_OFF.option
        if (accessState) {
            // The attribute is written at most once, and only when logging is enabled, the
            // attribute is missing and access is on.
            if (brazeAnalytics.loggingEnabled && !brazeAnalytics.hasAttribute("has_enabled_incoming_rain")) {
                brazeAnalytics.logAttribute("has_enabled_incoming_rain", true.toString())
                brazeAnalytics.brazeUser?.setCustomUserAttribute("has_enabled_incoming_rain", true)
            }
        }
        tracking.trackEvent(
            event = AnalyticsEvent.TAP_CHANGE_IN_INCOMING_RAIN_ALERT_NOTIFICATIONS_IN_SETTING,
            value = status
        )
        // The timestamp is formatted by Date.toString, and this key is overwritten on every call.
        val latestState =
            "Rain alerts are ${if (accessState) "enabled" else "disabled"} by the user on $timeStamp"
        localRepository.preferenceService.putString(
            "rain_alert_access_state_log", latestState
        )
    }

    private fun emitToggleTrigger() {
        // Emitting from a coroutine keeps the Rx callback from waiting on collectors. Pending
        // emissions are cancelled when the view model is cleared.
        viewModelScope.launch {
            _alertToggleEvents.emit(Trigger)
        }
    }

    private fun emitUpdateTrigger() {
        viewModelScope.launch {
            _alertUpdateEvents.emit(Trigger)
        }
    }

    private fun emitCreateTrigger() {
        viewModelScope.launch {
            _alertCreateEvents.emit(Trigger)
        }
    }

    private fun emitRefreshTrigger() {
        viewModelScope.launch {
            _alertRefreshEvents.emit(Trigger)
        }
    }

    /**
     * Disables the rain alert for a location without an applicable radar station and excludes that location
     */
    private fun handleLocationFailure() {
        // Registers the location as disabled with empty radar fields, so the alert stops for a
        // place no radar station covers.
        getUidUseCase.fetch()
            .flatMapSingle { uid ->
                rainAlertNotificationUseCase.createRainAlertNotification(
                    latitude = latLng?.latitude ?: "",
                    longitude = latLng?.longitude ?: "",
                    userId = uid,
                    enable = false,
                    radarName = "",
                    radarLat = "",
                    radarLng = ""
                ).map { response -> uid to response }
            }
            .flatMapSingle { (_, response) ->
                if (response.result?.success == "true") {
                    rainAlertExclusionListManager.addToExclusionList(locationId)
                    Single.just(true)
                } else {
                    // The worker is triggered only after the exclusion list was updated here.
                    Single.error(RuntimeException("Failed to update rain alert for exclusion"))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    if (success) {
                        // Exclusion list updated successfully, trigger worker
                        workerManager.triggerWork(this::class)
                    }
                },
                {
                    // Failures are ignored
                }
            )
            .disposedBy(getDisposeBag())
    }
}

/** What the closest-radar lookup answers for a place no radar station covers. */
const val RADAR_FAILURE_STATION_MESSAGE = "No radar station covers this location"
