/*
 * Backs the settings screen with subscription state, a debug-view flag persisted under
 * add_debug_view, footer link events on LiveData, and row clicks and one-off events on shared
 * flows that the package's extension functions also emit into. Row and subscription-card taps
 * become integer indices, emitted from coroutines in viewModelScope. getSupportLogs, on the IO
 * dispatcher, reads the account and stored notifications, splits them by category into one
 * LogfileInfo through three collectors, waits on the alert lookups with blockingLast, then emits
 * Logs or LogsFailed. The view state is Loading before that work and Success after it in both
 * outcomes. logAnalyticsEvent writes events to Timber, and a footer tap also turns on the debug
 * view.
 */
package au.com.alnelin.features.settings.settings

import androidx.lifecycle.MutableLiveData

import au.com.alnelin.Constants
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.fbconfig.AdvancedRainAlertDefaultSetting
import au.com.alnelin.common.model.NotificationDbModel
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.custom_weather_alert.NotificationAlertConditions
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.RainAlertExclusionListManager
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.uilibrary.base.BaseViewModel

import com.au.alnelin.Tracking
import com.au.alnelin.braze.BrazeAnalytics
import com.google.gson.Gson
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.ObservationalGraphType

import io.reactivex.Observable
import androidx.lifecycle.viewModelScope
import au.com.alnelin.uilibrary.ViewStates
import com.alnelin.api.models.Location
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class SettingsViewModel(
    val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository,
    tracker: AppPermissionTracker,
    val preferenceService: PreferenceService,
    private val gson: Gson,
    val closestLocationUseCase: GetClosestLocationUseCase,
    val weatherStationInformationUseCase: GetWeatherStationInformationUseCase,
    val logFile: LogFile,
    val rainAlertExclusionListManager: RainAlertExclusionListManager,
) : BaseViewModel(
        Tracking,
) {

    /**
     * Shared BrazeAnalytics object, used by logAttributeIfNeeded to set one-time user attributes.
     */
    val brazeAnalytics = BrazeAnalytics

    companion object {
        /**
         * Emitted by emitManageClick; a collector cannot tell it apart from an item whose own
         * index is 21.
         */
        const val INDEX_MANAGE_SUBSCRIPTION = 21
    }

    /**
     * Seeded once at construction from the premium check; later account changes reach collectors
     * only when something writes this public flow. The initial value is never null.
     */
    val subscriptionStateFlow = MutableStateFlow<SubscriptionState?>(
        if (SubscriptionStatus.isPremiumAccount()) {
            SubscriptionState.Subscribed
        } else {
            SubscriptionState.NotSubscribed
        },
    )
    val subscriptionState = subscriptionStateFlow.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay or buffer, so an event emitted with no active
     * collector is lost, and emit suspends until every collector has taken it.
     */
    internal val _eventsFlow = MutableSharedFlow<SettingsEvents>()
    val eventsFlow = _eventsFlow.asSharedFlow()

    private val _settingsItemClickedChannel = MutableSharedFlow<Int>()
    /**
     * Returns the mutable flow itself, not a read-only view, so the package's emit extensions can
     * send into it; learn-more, manage and row clicks all share this one flow of plain indices.
     */
    val settingsItemClickedChannel get() = _settingsItemClickedChannel

    /**
     * Holds FooterClickEvent values for the footer social links; postValue may be called from any
     * thread, and several posts made before the main thread runs keep only the last.
     */
    val settingsLiveData = MutableLiveData<Any>()
    /**
     * Seeded from the add_debug_view preference at construction; enableDebugView and
     * updatePreferences keep it in step with the stored flag.
     */
    private val _debugViewFlow = MutableStateFlow<Boolean>(preferenceService.getBoolean("add_debug_view", false))
    val debugViewFlow get() = _debugViewFlow.asStateFlow()
    val debugViewState get() = debugViewFlow

    /** Shows the debug entry from now on; set by tapping the footer. */
    fun enableDebugView() {
        preferenceService.putBoolean("add_debug_view", true)
        _debugViewFlow.value = true
    }

    fun openFbApp() = settingsLiveData.postValue(FooterClickEvent.FB)

    fun openInstagramApp() = settingsLiveData.postValue(FooterClickEvent.IG)

    fun openXApp() = settingsLiveData.postValue(FooterClickEvent.TW)

    fun onItemClicked(item: Settings) {
        // SettingsItem and Subscription give their own index, CountryItem always gives 3, and any
        // other Settings type returns without emitting anything.
        val index = when (item) {
            is SettingsItem -> item.index
            is CountryItem -> 3
            is Subscription -> item.index
            else -> return
        }
        // Launched because emit suspends; the coroutine is cancelled with the ViewModel's scope.
        viewModelScope.launch { emitSettingsItemClick(index) }
    }

    /** The subscription card's button: learn more (subscribe) when not yet viewed, else manage. */
    fun handleManageSubscription(isViewed: Boolean) {
        // isViewed true sends index 0 through emitLearnMoreClick; false sends
        // INDEX_MANAGE_SUBSCRIPTION, 21, through emitManageClick.
        viewModelScope.launch { if (isViewed) emitLearnMoreClick() else emitManageClick() }
    }

    fun logAnalyticsEvent(event: String) {
        // Every event is written to Timber under the Settings tag before the footer check.
        Timber.tag("Settings").d(event)
        // A footer tap is the hidden debug trigger (the footer's compiled handler, unnamed.SettingsFooterClickHandler kind 0).
        if (event == FacebookEvents.footerTap) {
            enableDebugView()
        }
    }

    fun updatePreferences() {
        // Re-reads the stored flag so a preference change made outside this ViewModel shows up;
        // otherwise the flow keeps whatever it last held.
        _debugViewFlow.value = preferenceService.getBoolean("add_debug_view", false)
    }

    fun logTabOrderAttrIfNeeded() = logAttributeIfNeeded("has_changed_tab_order")

    fun logVoiceSettingsAttrIfNeeded() = logAttributeIfNeeded("has_visited_voice_notifications")

    private fun logAttributeIfNeeded(key: String) {
        // Sets each key at most once: skipped while Braze logging is off or the attribute already
        // exists, and stored as the string true.
        if (brazeAnalytics.loggingEnabled && !brazeAnalytics.hasAttribute(key)) {
            brazeAnalytics.logAttribute(key, true.toString())
        }
    }

    /**
     * Gathers the stored account, notifications and alert lookups into one log text and emits it
     * as a Logs event, or LogsFailed when any step fails.
     */
    fun getSupportLogs(location: Location) {
        // Set before the launch so loading shows at once; it becomes Success after the work
        // whether Logs or LogsFailed results.
        mutableViewState.value = ViewStates.Loading
        viewModelScope.launch(Dispatchers.IO) {
            val event = try {
                // All three collectors and the alert chain write into this one LogfileInfo, and
                // the log text is built only after they finish.
                val info = LogfileInfo()
                info.account = databaseRepository.getAccount()
                val notifications = databaseRepository.getAllNotifications()
                info.notificationDbModels = notifications
                collectForecastRainAlerts(notifications, info)
                collectWarningNotifications(notifications, info)
                // blockingLast holds this IO thread until every alert lookup completes, so
                // info.entries is full before the log is built; a lookup error is rethrown here,
                // and a chain that emits nothing throws NoSuchElementException, both ending in
                // LogsFailed.
                buildAlertNotificationObservable(notifications, info).blockingLast()
                SettingsEvents.Logs(logFile.buildDiagnostics(info) + logFile.buildNotificationsLog(info))
            } catch (e: Exception) {
                // Catches any Exception from parsing, database reads or lookups; location is used
                // only in this message.
                Timber.e(e, "Support logs for %s failed", location.name)
                SettingsEvents.LogsFailed()
            }
            mutableViewState.value = ViewStates.Success
            _eventsFlow.emit(event)
        }
    }

    val forecastGraphTypes = arrayOf(
        ForecastGraphType.PRECIS,
        ForecastGraphType.RAINFALLPROBABILITY,
        ForecastGraphType.SWELL_HEIGHT,
        ForecastGraphType.SWELL_PERIOD,
        ForecastGraphType.TEMPERATURE,
        ForecastGraphType.TIDES,
        ForecastGraphType.UV,
        ForecastGraphType.WIND,
    )
    val observationalGraphTypes = arrayOf(
        ObservationalGraphType.RAINFALL,
        ObservationalGraphType.TEMPERATURE,
        ObservationalGraphType.WIND,
    )
    /**
     * Parsing and adding to file.lines happen now, while file.entries fills only on
     * subscription. An empty list yields a single Unit. An error in any lookup ends the whole
     * chain.
     */
    private fun buildAlertNotificationObservable(categoryName: List<NotificationDbModel>, file: LogfileInfo): Observable<Unit> {
        // Keeps only AlertNotification rows; the forecast and warning categories go through the
        // two collect functions.
        val list = categoryName.filter { notificationDbModel ->
            notificationDbModel.category == "AlertNotification"
        }

        if (list.isEmpty()) {
            return Observable.just(Unit)
        } else {
            // Starts from a single Unit so each alert can be appended with flatMap, forming one
            // sequential chain.
            var observable = Observable.just(Unit)
            list.map {
                // Parsed eagerly, so malformed JSON throws here, before any subscription, and
                // reaches getSupportLogs' catch.
                val data = gson.fromJson(
                    it.value,
                    CustomWeatherAlertNotificationResponse::class.java,
                )
                file.lines.add(data)
                val observable1 =
                    weatherStationInformationUseCase.getWeatherStationInformation(data.location.id.toString())
                val observable2 = closestLocationUseCase.getClosestLocation(data.location.id.toString())
                // Each flatMap subscribes to the next alert's lookups only after the previous step
                // emits. With alerts A and B the chain is just(Unit), then A's zip, then B's zip,
                // so B waits for A; if a zip completes empty, later steps never run.
                observable = observable.flatMap {
                    // Pairs station information with the closest location once both sides emit;
                    // entries is keyed by location id, so two alerts for the same location keep
                    // only the later pair.
                    observable1.zipWith(observable2, { p1, p2 -> Pair(p1, p2) }).map { stationsAndLocations ->
                        file.entries[data.location.id] = stationsAndLocations
                        Unit
                    }
                }
            }
            return observable
        }
    }

    private fun collectForecastRainAlerts(
        categoryName: List<NotificationDbModel>,
        file: LogfileInfo,
    ) {
        // Kept forecast alerts go straight into file.warnings, which is read again below to build
        // the log text.
        val notificationResponseList = file.warnings
        var alertConditionType: NotificationAlertConditions?
        // Keeps alerts that have a condition of type 11 and a contact using a default transporter
        categoryName.filter { notificationDbModel ->
            notificationDbModel.category == "ForecastRadarNotification"
        }.forEach {
            val forecastNotificationResponse = gson.fromJson(
                it.value,
                ForecastNotificationResponseModel::class.java,
            )
            alertConditionType = forecastNotificationResponse.notificationAlertConditions.firstOrNull {
                it.notificationAlertConditionType?.id == 11
            }
            alertConditionType?.let {
                val extractForecastRainNotificationContact =
                    forecastNotificationResponse.notificationContacts
                var shouldAddNotification = false

                // Alerts with a null or empty contact list are never kept, even with a matching
                // condition.
                if (extractForecastRainNotificationContact.isNullOrEmpty()) {
                } else {
                    // return@loop leaves only the run block at the first contact with a default
                    // transporter; a bare return would exit the whole function, skipping later
                    // alerts and the logText step.
                    run loop@{
                        extractForecastRainNotificationContact.forEach { contact ->
                            Constants.DefaultNotificationTransporter.transporterTypesDefault.firstOrNull {
                                // Each default transporter value is compared through
                                // toString().toInt(), so a non-numeric value throws
                                // NumberFormatException; a contact with no transporter type counts
                                // as no match.
                                contact.notificationTransporterType?.let { type ->
                                    it.toString().toInt() == type.id
                                } ?: false
                            }?.let {
                                shouldAddNotification = true
                                return@loop
                            }
                        }
                    }
                    if (shouldAddNotification) {
                        notificationResponseList.add(forecastNotificationResponse)
                    }
                }
            }
        }
        // Parsed on every call, even when no alert was kept, so unreadable saved text fails the
        // whole support log through getSupportLogs' catch.
        val advancedRainAlertDefaultSetting: AdvancedRainAlertDefaultSetting = this.gson.fromJson(this.localRepository.getSavedText(), AdvancedRainAlertDefaultSetting::class.java)
        // Only the first kept alert's first condition, whatever its type, feeds the text; other
        // kept alerts appear only in file.warnings.
        val alertCondition = notificationResponseList.firstOrNull()?.notificationAlertConditions?.firstOrNull()
        // With no kept alert, or one without conditions, logText becomes a single space.
        val text = if (alertCondition != null) {
            with(AdvancedRainAlertDefaultSetting) {
                advancedRainAlertDefaultSetting.getRainAlertSettingsLogWithDefaultCheck(alertCondition)
            }
        } else {
            " "
        }

        file.logText = text
    }

    private fun collectWarningNotifications(
        categoryName: List<NotificationDbModel>,
        file: LogfileInfo,
    ) {
        // Each WeatherWarningNotification row is parsed into a Notification and appended to
        // file.errors in database order; a parse failure stops the loop and propagates.
        categoryName.filter { notificationDbModel ->
            notificationDbModel.category == "WeatherWarningNotification"
        }.forEach {
            file.errors.add(
                gson.fromJson(
                    it.value,
                    Notification::class.java,
                ),
            )
        }
    }
}
