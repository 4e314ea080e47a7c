package au.com.alnelin.features.settings.rain_alert

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.extensions.trigger
import au.com.alnelin.common.mapper.ClosestRadarStationMapper
import au.com.alnelin.common.model.ClosestRadarStationModel
import au.com.alnelin.common.model.RainAlertForecastDto
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import au.com.alnelin.common.model.forecastrainalert.ForecastNotificationResponseModel
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.LocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.RainAlertExclusionListManager
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.usecase.ClosestRadarStationUseCase
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase
import au.com.alnelin.features.usecase.GetUidUseCase
import au.com.alnelin.features.usecase.RainAlertNotificationUseCase
import au.com.alnelin.features.usecase.UpdateRainAlertNotificationUseCase
import au.com.alnelin.inlinemaps.BaseViewModel
import au.com.alnelin.inlinemaps.ViewStates
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.enums.RAIN_ALERT_NOTIFICATION_STATE
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.Date

/**
 * This view model is doing the following tasks:
 * -> check all the required permissions for the app to start rain alert
 * -> process all the error if any of the permissions is still un-granted by the user
 */
class RainAlertViewModel(
    private val localRepository: LocalRepository,
    private val rainAlertNotificationUseCase: RainAlertNotificationUseCase,
    private val fetchRainAlertNotificationsUseCase: FetchRainAlertNotificationsUseCase,
    private val updateRainAlertNotificationUseCase: UpdateRainAlertNotificationUseCase,
    private val closestRadarStationUseCase: ClosestRadarStationUseCase,
    private val getUidUseCase: GetUidUseCase,
    private val appPermissionTracker: AppPermissionTracker,
    private val tracking: Tracking,
    private val rainAlertExclusionListManager: RainAlertExclusionListManager,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson
) : BaseViewModel() {

    private val rainAlertToggleLD = MutableLiveData<Boolean>()
    private val closestRadarStationLD = MutableLiveData<ClosestRadarStationModel>()

    /**
     *  Uid of the rain alert notification known for this device.
     */
    private var notificationUid: String? = null

    /**
     * Set only by the fetch. It stays null until a rain app notification is found.
     */
    var availableForecastNotification: CustomWeatherAlertNotificationResponse? = null

    /**
     * Exposed read-only, so only this view model changes the toggle.
     */
    val rainAlertToggle: LiveData<Boolean> = rainAlertToggleLD
    val closestRadarStationData: LiveData<ClosestRadarStationModel> = closestRadarStationLD

    /**
     * This command will be responsible for triggering the event of the location permission
     * request when there's toggle request from the user but neither FOREGORUND nOR
     * BACKGROUND location permission from the system be given already.
     */
    private val locationPermissionRequestLD = MutableLiveData<Any>()
    val locationPermissionRequest: LiveData<Any> = locationPermissionRequestLD

    /**
     * Kotlin runs property initializers and init blocks in textual order, so this block may only
     * use properties declared above it; the permission and confirmation LiveData below are still
     * uninitialized here.
     */
    init {
        getAlertToggleState()
        fetchAvailableNotificationsFromServer()
    }

    /**
     * This command will be responsible for triggering the event of the notification permission
     * request when there's toggle request from the user but POST NOTIFICATION permission
     * from the notification system of the device be given already.
     */

    private val notificationPermissionRequestLD = MutableLiveData<Any>()
    val notificationPermissionRequest: LiveData<Any> = notificationPermissionRequestLD

    /**
     * Trigger this event when the user try to toggle the rain alert while the device have location
     * which is on the rain alert exclusion list.
     */
    private val unSupportedLocationLD = MutableLiveData<Any>()
    val unsupportedLocation: LiveData<Any> = unSupportedLocationLD

    /**
     * Trigger this event when the user try to disable the rain alert by toggling off
     * the switch.
     */
    private val disableRainAlertConfirmationLD = MutableLiveData<Any>()
    val disableRainAlertConfirmation: LiveData<Any> = disableRainAlertConfirmationLD

    /**
     * We will be creating rain alert notification, which will return us a valid forecast
     * notification uid for that user's device and set alert state ON or OFF for that uid
     * This function is responsible for the following tasks:
     * -> Create Rain alert alert notification alert in our server
     * -> Process the result
     */
    private fun createRainAlertNotification(alertState: Boolean) {
        // A uid is obtained first because both the create request and the later uid bookkeeping
        // depend on it.
        getUidUseCase.fetch()
            .flatMap { uid ->
                rainAlertNotificationUseCase.checkRainAlerts(
                    RainAlertForecastDto(
                        uid = uid,
                        enabled = alertState
                    )
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // postValue is used because it is safe from any thread.
                liveData.postValue(ViewStates.Loading)
            }
            .subscribe({ forecastNotificationResponse ->
                liveData.postValue(ViewStates.Success)

                /** sync all the data of the rain alert notification in the database */
                saveTheRainAlertNotificationsToDatabase(forecastNotificationResponse)

                // setValue is safe here because observeOn delivers this callback on the main
                // thread.
                rainAlertToggleLD.value = alertState
                if (alertState) {
                    runNecessaryLocationUploadWorkers()
                    // The repair state is only ever set to true, and only when enabling.
                    localRepository.setFlagB(true)
                }
                // One timestamp is shared by tracking, the stored uid and the access time, so all
                // three record the same moment.
                val utcDateTimeNow = DateUtils.getUtcNowDate()
                trackRainAlertNotificationToggle(alertState, utcDateTimeNow)
                updateRadarStationData(forecastNotificationResponse)
                // first() throws on an empty response, so this step relies on the server returning
                // at least one notification.
                localRepository.storeKeyValue(forecastNotificationResponse.first().uid,
                    utcDateTimeNow.toString())
                localRepository.removeStringEntry(utcDateTimeNow.toString())
                localRepository.setRainAlertState(alertState)
                // Called with true whether the alert is being turned on or off.
                localRepository.clearAllEntries()
                localRepository.clearStorage()
                localRepository.storeKeyValue(forecastNotificationResponse.first().uid,
                    utcDateTimeNow.toString())
                notificationUid = forecastNotificationResponse.first().uid
                // notificationUid is set on the line above, so this log records the uid just
                // returned by the create call.
                logRainAlertToggleStateAndResponse((forecastNotificationResponsePayload ?: "_"), alertState)

            }, { error ->
                logRainAlertToggleStateAndResponse((availableForecastNotification?.uid ?: "_"), alertState, true, error.localizedMessage)

                // Put the switch back to the value it had before the request, because the server
                // state did not change.
                rainAlertToggleLD.value = !alertState
                liveData.postValue(ViewStates.Failed(error))
            }).disposedBy(disposeBag)
    }

    /**
     * Stores a log message of the latest rain alert create or update result,
     * including the error if there was one.
     */
    private fun logRainAlertToggleStateAndResponse(uid: String, enabled: Boolean, isForCreate: Boolean = true, error: String? = null) {
        // Selects the label used in the stored log message.
        val apiType = if (isForCreate) "Create" else "update"
        val loggedMessage = if(error.isNullOrBlank()) {
            "Rain alert ($apiType) with uid : $uid with state enabled = $enabled is logged recently at ${DateUtils.getUtcNowDate()}"
        } else {
            "Error: Rain Alert toggle ($apiType) for uid : $uid while trying to set enabled: $enabled at ${DateUtils.getUtcNowDate()} | error: $error"
        }

        // Only the latest message is kept by this call, whether it reports success or an error.
        localRepository.preferenceService.putString("latest_rain_alert_toggle_state_and_response", loggedMessage)
    }

    private fun runNecessaryLocationUploadWorkers() {
        AlneLinApplication.getInstance().workerManager.enqueueOneTimeLocationWork()
        AlneLinApplication.getInstance().workerManager.schedulePeriodicLocationWork()
        Timber.i("Location upload and schedule upload workers are activated when creating rain alert notification")
    }

    /**
     * This helper function can be used to take a parsed rain alert notification response and store
     * all the required details of that notification inside our local database.
     */
    private fun saveTheRainAlertNotificationsToDatabase(response: Array<ForecastNotificationResponseModel>) {
        // sync all the items in the local database
        response.forEach { model ->
            databaseRepository.storeForecastAlert(
                model,
                DataFacade.getInstance().defaults.countryCode,
                gson
            )
        }
    }

    private fun trackRainAlertNotificationToggle(alertState: Boolean, todayDateTime: Date) {
        val alertStateParam: String = if (alertState) {
            RAIN_ALERT_NOTIFICATION_STATE.RAIN_ALERT_NOTIFICATION_ON.option
        } else {
            RAIN_ALERT_NOTIFICATION_STATE.RAIN_ALERT_NOTIFICATION_OFF.option
        }

        // create event tracking here for the rain alert
        tracking.trackEvent(
            AnalyticsEvent.TAP_CHANGE_IN_INCOMING_RAIN_ALERT_NOTIFICATIONS_IN_SETTING,
            alertStateParam
        )
        // Callers pass a UTC time, so the stored log message is in UTC.
        val logMessageForEnablingRainAlert = "Rain alerts are ${if (alertState) "enabled" else "disabled"} by the user on $todayDateTime"
        localRepository.clearByKey(logMessageForEnablingRainAlert)
    }

    private fun updateRadarStationData(response: Array<ForecastNotificationResponseModel>) {
        // keep only the notifications associated with the rain alert condition
        val countryNotification = response.filter {
            // Only notifications with at least one condition of the rain type (id 11) are kept.
            it.notificationAlertConditions.any { alertCondition ->
                alertCondition.notificationAlertConditionType?.id == RAIN_CONDITION_TYPE_ID
            }
        }

        // we need to filter out the notification so that
        // we can make sure that the alert we want to use
        // is actually of type mobile notification.
        val notification = countryNotification.firstOrNull { notification ->
            // checking if the app notification (default) exists,
            // returning true if and only if that notification exist
            // from the array return type of type array
            notification.notificationContacts.any { contact ->
                // based on the condition of the contact transport type
                // which is the app notification transport type we will
                // determine if the app notification alert exist in the
                // array or not.
                contact.notificationTransporterType?.let {
                    // The enum's toString is parsed as an Int, so a non-numeric value would throw.
                    // Both Android and iOS contacts count as an app notification.
                    it.id == com.alnelin.api.enums.NotificationTransporterType.ANDROID.toString()
                        .toInt() || it.id == com.alnelin.api.enums.NotificationTransporterType.IOS.toString()
                        .toInt()
                } ?: false
            }
        }

        // getting the radar station from the notification response if not null
        notification?.let {
            // If no notification matches, the previously published station is left unchanged.
            closestRadarStationLD.value = ClosestRadarStationMapper.mapToModel(it.radarStation)
        }
    }

    /**
     * This function is responsible for triggering update rain alert calls for updating the
     * rain alert state each time there's a user interaction with the switch from settings
     * or anywhere else which will change the state of the toggle of the notification state.
     */
    private fun updateRainAlertNotification(alertState: Boolean) {
        // The forecast uid sent here comes from the last successful fetch or create and is empty
        // if neither provided one.
        getUidUseCase.fetch()
            .flatMap { uid ->
                updateRainAlertNotificationUseCase.updateRainAlertNotification(
                    uid,
                    alertState,
                    notificationUid.orEmpty()
                ).toObservable()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { liveData.postValue(ViewStates.Loading) }
            .subscribe({
                liveData.postValue(ViewStates.Success)
                rainAlertToggleLD.value = alertState
                if (alertState) {
                    runNecessaryLocationUploadWorkers()
                    localRepository.setFlagB(true)
                }
                trackRainAlertNotificationToggle(alertState, DateUtils.getUtcNowDate())
                localRepository.clearAllEntries()
                localRepository.setRainAlertState(alertState)
                logRainAlertToggleStateAndResponse((availableForecastNotification?.uid ?: "_"), alertState, false)
            }, { error ->
                logRainAlertToggleStateAndResponse((availableForecastNotification?.uid ?: "_"), alertState, false, error.localizedMessage)

                // Put the switch back to the value it had before the request, because the server
                // state did not change.
                rainAlertToggleLD.value = !alertState
                liveData.postValue(ViewStates.Failed(error))
            })
            .disposedBy(disposeBag)
    }

    fun changeRainAlertNotificationSetting(checkState: Boolean) {
        // whether the rain alert was activated once before on this device
        val rainAlertActivatedOnceBefore = localRepository.preferenceService.getBoolean("rai_alert_activated_once", false)

        // if its empty and not updated once before in any occasion then we will
        // consider that as user has never created them before
        val notificationPayloadAvailable = forecastNotificationResponsePayload != null || rainAlertActivatedOnceBefore
        // An update is sent when a uid is known or the device has activated rain alerts before. In
        // that second case notificationUid can still be null, and the update carries
        // an empty notification uid.
        if (notificationPayloadAvailable) {
            updateRainAlertNotification(checkState)
        } else {
            createRainAlertNotification(checkState)
        }
    }

    private fun getAlertToggleState() {
        // Shows the locally stored state at once. A successful fetch that finds a rain app
        // notification overwrites it with the server value.
        rainAlertToggleLD.value = localRepository.preferenceService.getBoolean("rain_alert_state", false)
    }

    /**
     * Runs once from init. Loading, Success or Failed is posted on viewStateLiveData as the
     * request progresses.
     */
    private fun fetchAvailableNotificationsFromServer() {
        getUidUseCase.fetch()
            .flatMap { uid ->
                fetchRainAlertNotificationsUseCase.fetch(uid)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { liveData.postValue(ViewStates.Loading) }
            .subscribeBy(
                onNext = {
                    liveData.postValue(ViewStates.Success)

                    // keep only the notifications which are associated
                    // with the rain alert condition
                    val countryNotification = it.filter { notification ->
                        notification.notificationAlertConditions.any { condition ->
                            condition.notificationAlertConditionType
                                ?.id == RAIN_CONDITION_TYPE_ID
                        }
                    }
                    // if there's app notification found from the data array we will fetch it
                    val notification = countryNotification.firstOrNull { notification ->
                        // checking if the app notification (default) exists,
                        // returning true if and only if that notification exist
                        // from the array return type of type array
                        notification.notificationContacts.any { contact ->
                            // based on the condition of the contact transport type
                            // which is the app notification transport type we will
                            // determine if the app notification alert exist in the
                            // array or not.
                            contact.notificationTransporterType?.let {
                                // Same match as in updateRadarStationData: an Android or iOS app
                                // contact on a rain-condition notification.
                                it.id == com.alnelin.api.enums.NotificationTransporterType.ANDROID.toString()
                                    .toInt() || it.id == com.alnelin.api.enums.NotificationTransporterType.IOS.toString()
                                    .toInt()
                            } ?: false
                        }
                    }

                    // getting the radar station from the notification response if not null
                    notification?.let { item ->
                        availableForecastNotification = item
                        closestRadarStationLD.value = ClosestRadarStationMapper.mapToModel(item.radarStation)
                        // The server's enabled flag wins over the local one, and it is persisted
                        // on the next line so both stay in sync.
                        rainAlertToggleLD.value = item.enabled
                        localRepository.setRainAlertState(item.enabled)
                        notificationUid = item.uid
                        // setValue is synchronous, so the station name read here is the one mapped
                        // two lines above.
                        logNotificationsFromServer(item.uid, item.enabled, closestRadarStationLD.value?.name)
                    }
                },
                onError = { error ->
                    logNotificationsFromServer(null, null, null, error.localizedMessage)
                    Timber.d(error.localizedMessage)
                    liveData.postValue(ViewStates.Failed(error))
                },
            )
            .disposedBy(disposeBag)
    }

    /**
     * When no error is given, a null uid, state or station name prints as "null" in the message.
     */
    private fun logNotificationsFromServer(uid: String?, enabled: Boolean?, radarStationName: String?, error: String? = null) {
        val loggedMessage = if(error.isNullOrBlank()) {
            "Last fetched rain alert notification from the server of uid : $uid with state enabled = ${enabled.toString()} and of radar station \"${radarStationName}\" is logged at ${DateUtils.getUtcNowDate()} "
        } else {
            "Error getting Notifications from server at ${DateUtils.getUtcNowDate()} | error: $error"
        }
        // Stores the outcome of the most recent fetch, overwriting any earlier one.
        localRepository.preferenceService.putString("latest_available_rain_alert_notifications", loggedMessage)
    }

    /**
     * Returns notificationUid, so it is non-null only after a fetch found a rain app notification
     * or a create succeeded.
     */
    val forecastNotificationResponsePayload: String?
        get() = notificationUid

    /**
     * Turning off changes nothing here. It only emits the confirmation event.
     */
    fun onRainAlertToggled(isOn: Boolean) {
        if(!isOn) {
            disableRainAlertConfirmationLD.trigger()
            return
        }
        if (!appPermissionTracker.areAllPermissionsGranted()) {
            // Location is checked first. The notification permission request fires only when
            // location is granted but some other permission is still missing.
            if (!appPermissionTracker.hasLocationPermission()) {
                locationPermissionRequestLD.trigger()
            } else {
                notificationPermissionRequestLD.trigger()
            }
        } else {
            // The exclusion list is consulted only after all permissions are granted. An excluded
            // location emits unsupportedLocation instead of a server call.
            if (!rainAlertExclusionListManager.isExcludedFromAlerts()) {
                // This path always requests enabling.
                changeRainAlertNotificationSetting(true)
            } else {
                unSupportedLocationLD.trigger()
            }
        }
    }

    companion object {
        // id of the alert condition type used by rain alerts
        private const val RAIN_CONDITION_TYPE_ID = 11
    }
}
