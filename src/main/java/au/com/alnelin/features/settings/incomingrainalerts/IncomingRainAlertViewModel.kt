package au.com.alnelin.features.settings.incomingrainalerts

import androidx.lifecycle.viewModelScope
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.model.RainAlertForecastDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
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
import com.google.gson.Gson
import io.reactivex.Completable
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

    private var notificationResponse: CustomWeatherAlertNotificationResponse? = null
    var cachedUid: String? = null

    /**
     * Starts from the stored preference so the UI has a value before the server fetch in init
     * replaces it.
     */
    private val _rainAlertEnabledState = MutableStateFlow(localRepository.preferenceService.getBoolean("rain_alert_state", false))
    val rainAlertEnabledState: StateFlow<Boolean> = _rainAlertEnabledState

    private val _radarStationState = MutableStateFlow<MapRadarModel?>(null)
    val radarStationState: StateFlow<MapRadarModel?> = _radarStationState

    private val _alertToggleEvents = MutableSharedFlow<Trigger>()
    val alertToggleEvents: SharedFlow<Trigger> = _alertToggleEvents

    private val _alertUpdateEvents = MutableSharedFlow<Trigger>()
    val alertUpdateEvents: SharedFlow<Trigger> = _alertUpdateEvents

    private val _alertCreateEvents = MutableSharedFlow<Trigger>()
    val alertCreateEvents: SharedFlow<Trigger> = _alertCreateEvents

    private val _alertRefreshEvents = MutableSharedFlow<Trigger>()
    val alertRefreshEvents: SharedFlow<Trigger> = _alertRefreshEvents

    /**
     * Caches the uid for later error logging, then loads the server state. The refresh trigger
     * fires on subscribe, and errors are swallowed.
     */
    init {
        getUidUseCase.fetch()
            .flatMap { uid ->
                cachedUid = uid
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
        // The update path is taken only when no uid has been cached yet and the activated-once
        // preference is false. Every other case creates a notification.
        if (cachedUid == null && !localRepository.preferenceService.getBoolean(RAI_ALERT_ACTIVATED_ONCE_TAG, false)) {
            // The update trigger fires on subscribe and again on failure or when the response
            // carries errors. Collectors see one event per phase, not one per call.
            getUidUseCase.fetch()
                .flatMap { uid ->
                    updateRainAlertNotification(uid, state).toObservable()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { emitUpdateTrigger() }
                .subscribe({
                    logRainAlertToggle(it.first, null, state, false)
                    emitToggleTrigger()
                    setRainAlertEnabled(state)
                }, { error ->
                    logRainAlertToggle(cachedUid, error.message, state, false)
                    emitUpdateTrigger()
                })
                .disposedBy(getDisposeBag())
        } else {
            // The create trigger fires on subscribe and again on failure or on response errors,
            // mirroring the update path.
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
                    setRainAlertEnabled(state)
                    if (it.second.isEmpty())
                        emitCreateTrigger()
                }, {
                    logRainAlertToggle(cachedUid, it.message, state, false)
                    emitCreateTrigger()
                })
                .disposedBy(getDisposeBag())
        }
    }

    private fun createRainAlertNotification(
        uid: String,
        state: Boolean
    ): Single<Pair<String, Array<ForecastNotificationResponseModel>>> {
        // Created at the device location; without one the error goes to the subscriber's error
        // handler, which logs it and emits the create trigger.
        return rainAlertNotificationUseCase.checkRainAlerts(RainAlertForecastDto(uid, state)).singleOrError().map { response ->
                uid to response
            }
    }

    private fun getRainAlertDetails(uid: String): Single<Triple<String, Boolean, String>> {
        return fetchRailAlertNotifications(uid)
            .flatMap { rainAlertNotificationResponse ->
                notificationResponse = rainAlertNotificationResponse.firstOrNull()
                // An empty notification list leaves the state false. This overwrites the
                // preference-backed initial value.
                _rainAlertEnabledState.value = rainAlertNotificationResponse.firstOrNull()?.enabled ?: false
                _radarStationState.value = rainAlertNotificationResponse.firstOrNull()?.radarStation?.radarStationName?.let { MapRadarModel(it) }
                rainAlertNotificationResponse.firstOrNull()?.enabled?.let {
                    trackRainAlertAccess(DateUtils.getUtcNowDate(), it)
                }
                // The third element is the notification's radar station name, or an empty string
                // when there is none.
                Single.just(
                    Triple(
                        uid,
                        rainAlertNotificationResponse.firstOrNull()?.enabled ?: false,
                        rainAlertNotificationResponse.firstOrNull()?.radarStation?.radarStationName ?: ""
                    )
                )
            }
            .flatMapCompletable { triple ->
                // A device excluded from rain alerts has its alert switched off
                if (rainAlertExclusionListManager.isExcludedFromAlerts()) {
                    // The refresh chain fails here, so the second fetch never runs and the init
                    // error handler swallows it. handleLocationFailure runs in its own
                    // subscription and is not awaited.
                    handleLocationFailure()
                    Completable.error(RuntimeException("Rain alert not applicable"))
                } else {
                    Completable.complete()
                }
            }
            .andThen(
                fetchRailAlertNotifications(uid)
                    .map { updatedResponse ->
                        notificationResponse = updatedResponse.firstOrNull()
                        // Its Triple is the one init passes to logNotificationFetch.
                        Triple(
                            uid,
                            updatedResponse.firstOrNull()?.enabled ?: false,
                            notificationResponse?.radarStation?.radarStationName ?: ""
                        )
                    }
            )
    }

    /**
     * Every fetch, successful or not, overwrites the stored fetch log through
     * logNotificationFetch.
     */
    private fun fetchRailAlertNotifications(uid: String): Single<List<CustomWeatherAlertNotificationResponse>> {

        return fetchRainAlertNotificationsUseCase.fetch(uid).singleOrError().doOnSuccess {
            logNotificationFetch(uid, it.firstOrNull()?.enabled, it.firstOrNull()?.radarStation?.radarStationName, null)
        }.doOnError { ex ->
            logNotificationFetch(uid, null, null, ex.message)
        }
    }

    private fun updateRainAlertNotification(
        uid: String, state: Boolean
    ): Single<Pair<String, Any>> {
        // Before any successful fetch there is no notification, so an empty id is sent.
        return updateRainAlertNotificationUseCase.updateRainAlertNotification(
            uid, state,
            notificationResponse?.uid ?: ""
        ).map { response ->
            uid to response
        }
    }

    /**
     * Only the latest entry is kept; each call replaces the previous string under the same key.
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

    fun setRainAlertEnabled(enable: Boolean) {
        _rainAlertEnabledState.value = enable
    }

    /**
     * The Braze attribute is written only when logging is enabled and the attribute is absent, so
     * at most once while it stays set. The analytics event and the access log are written on every
     * call, including each fetch that returns a state.
     */
    fun trackRainAlertAccess(timeStamp: Date, accessState: Boolean) {
        val status = if (accessState) RAIN_ALERT_NOTIFICATION_STATE.RAIN_ALERT_NOTIFICATION_ON.option else RAIN_ALERT_NOTIFICATION_STATE.RAIN_ALERT_NOTIFICATION_OFF.option
        if (accessState) {
            if (brazeAnalytics.loggingEnabled && !brazeAnalytics.hasAttribute("has_enabled_incoming_rain")) {
                brazeAnalytics.logAttribute("has_enabled_incoming_rain", true.toString())
                brazeAnalytics.brazeUser?.setCustomUserAttribute("has_enabled_incoming_rain", true)
            }
        }
        tracking.trackEvent(
            event = AnalyticsEvent.TAP_CHANGE_IN_INCOMING_RAIN_ALERT_NOTIFICATIONS_IN_SETTING,
            value = status
        )
        val latestState =
            "Rain alerts are ${if (accessState) "enabled" else "disabled"} by the user on $timeStamp"
        localRepository.preferenceService.putString(
            "rain_alert_access_state_log", latestState
        )
    }

    private fun emitToggleTrigger() {
        // With the default MutableSharedFlow (no replay, no buffer), a trigger emitted while
        // nothing collects is lost.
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
     * Disables the rain alert of a device that is excluded from rain alerts
     */
    private fun handleLocationFailure() {
        // Registers a disabled notification. Only a result that holds a notification triggers the
        // location worker; any failure is dropped silently.
        getUidUseCase.fetch()
            .flatMapSingle { uid ->
                rainAlertNotificationUseCase.checkRainAlerts(RainAlertForecastDto(uid, false)).singleOrError()
                    .map { response -> uid to response }
            }
            .flatMapSingle { (_, response) ->
                if (response.isNotEmpty()) {
                    Single.just(true)
                } else {
                    Single.error(RuntimeException("Failed to update rain alert for exclusion"))
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { success ->
                    if (success) {
                        workerManager.enqueueOneTimeLocationWork()
                    }
                },
                {
                    // Failures are ignored
                }
            )
            .disposedBy(getDisposeBag())
    }

    companion object {
        /**
         * The key spelling is stored as-is; changing it would make existing installs read the
         * default false.
         */
        private const val RAI_ALERT_ACTIVATED_ONCE_TAG = "rai_alert_activated_once"
    }
}
