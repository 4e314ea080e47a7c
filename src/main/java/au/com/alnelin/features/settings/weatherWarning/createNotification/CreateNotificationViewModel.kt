/*
 * Backs the create-notification screen. On creation it loads the warning types, taking a locally
 * stored list first and the remote one only if none is stored, turns them into selectable rows in
 * contactsFlow, and picks the device's current location if the provider has one. On save it
 * fetches the account's existing notifications and its contacts, then uses prepareNotifications to
 * skip warnings already subscribed and to build one save request for each new one. Results are
 * reported through mutableViewState, isSavingFlow and CreateNotificationCallback. Follow Me state
 * is kept in followMeToggleFlow and changed through setFollowMe, which also sends analytics.
 */
package au.com.alnelin.features.settings.weatherWarning.createNotification

import io.reactivex.Single
import com.alnelin.api.models.warnings.WarningType
import com.alnelin.api.enums.NotificationType
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.WarningTypeUIModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.ChildWarningTypeUIModel
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.CheckBoxType
import au.com.alnelin.common.model.warningnotification.WarningTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.model.warningnotification.LocationId
import androidx.compose.runtime.mutableStateOf
import au.com.alnelin.common.background.WorkerManager
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.common.model.warningnotification.ContactDto
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.WarningSeverityLevelsDto
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.settings.weatherWarning.createNotification.model.AllWarningSeverityModel
import au.com.alnelin.features.usecase.GetContactsUseCase
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.google.gson.Gson
import com.alnelin.api.enums.NotificationTransporterType
import com.alnelin.api.models.Location
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import unnamed.CreateNotificationCallback

class CreateNotificationViewModel @Inject constructor(
    private val scheduler: Scheduler,
    private val localRepository: ILocalRepository,
    internal val remoteRepository: IRemoteRepository,
    @JvmField internal val databaseRepository: IDatabaseRepository,
    @JvmField internal val getContactsUseCase: GetContactsUseCase?,
    private val gson: Gson,
    locationProvider: LocationProvider,
    @JvmField internal val workerManager: WorkerManager,
) : BaseViewModel(Tracking) {

    /**
     * Its id is the location saved with each notification; onSaveClick does nothing while it is
     * null.
     */
    var selectedLocation: Location? = null

    /**
     * Contacts fetched during the last save; prepareNotifications sends every new notification to
     * the first contact's uid.
     */
    internal var contactsArray = arrayOf<Contact>()

    /** The warning types to choose from, as rows of the create screen. */
    private val _contactsFlow = MutableStateFlow<List<WarningTypeUIModel>>(emptyList())
    val contactsFlow: StateFlow<List<WarningTypeUIModel>> = _contactsFlow.asStateFlow()

    private val _isSavingFlow = MutableStateFlow(false)
    val isSavingFlow: StateFlow<Boolean> = _isSavingFlow.asStateFlow()

    @JvmField internal val _isDeletingFlow = MutableStateFlow(false)
    val isDeletingFlow: StateFlow<Boolean> = _isDeletingFlow.asStateFlow()

    private val _followMeFlow = MutableStateFlow(false)
    val followMeFlow: StateFlow<Boolean> = _followMeFlow.asStateFlow()

    /**
     * Placeholder label until setSelectedLocation2 sets it to the location's name and region.
     */
    private val _locationNameFlow = MutableStateFlow<String?>("Location Name")
    val locationNameFlow: StateFlow<String?> = _locationNameFlow.asStateFlow()

    private val _followMeToggleFlow = MutableStateFlow(false)   // Toggle for Follow Me switch
    val followMeToggleFlow: StateFlow<Boolean> = _followMeToggleFlow.asStateFlow()

    /**
     * The account's already-saved notifications, refreshed on every save and used by
     * prepareNotifications to find duplicates.
     */
    private var notifications: List<Notification> = emptyList()
    /**
     * Warnings picked on the screen; each entry is a type id, an optional severity id and a
     * classification to subscribe.
     */
    val selectedWarnings = mutableSetOf<AllWarningSeverityModel>()

    init {
        mutableViewState.value = ViewStates.Loading

        val remoteRepoObservable = remoteRepository.fetchLatest().toMaybe()

        // The remote fetch is turned into a Maybe so the two sources can be concatenated. Concat
        // subscribes to the remote source only if the local lookup completes empty, and
        // firstElement stops after the first list. An error from the local lookup fails the load
        // instead of falling back to the remote source.
        @Suppress("UNCHECKED_CAST")
        val localRepoSingle = localRepository.findByName(DataFacade.instance.defaults.countryCode) as Maybe<Array<WarningType>>
        // Local value first, remote as fallback; only the first available one is used
        getDisposeBag() += Maybe.concat(localRepoSingle, remoteRepoObservable)
            .firstElement()
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    // Replacing the list shows every row as unselected, because each model gets a
                    // new mutableStateOf(false).
                    _contactsFlow.value = it.toUiModels()
                    mutableViewState.value = ViewStates.Success
                },
                { mutableViewState.value = ViewStates.Failed(it) }
            )

        // Runs only when the provider already has a location; otherwise the label stays the
        // placeholder and save does nothing until a location is set.
        locationProvider.currentLocation?.let { setSelectedLocation2(it) }

    }

    /**
     * Throws if no use case was injected; inside onSaveClick the exception reaches the error
     * handler and the state becomes Failed.
     */
    fun fetchContacts(): Observable<Array<Contact>> = getContactsUseCase!!.fetch()

    /**
     * Subscribes the selected warnings at the selected (or followed) location. Warnings the account
     * already has are skipped and flagged as duplicates; success raises the done dialog and, with
     * Follow Me on, starts the location work (CreateNotificationCallback).
     */
    fun onSaveClick() {
        // Returns silently without changing the view state.
        val locationId = selectedLocation?.id ?: return
        mutableViewState.value = ViewStates.Loading
        // The uid is read inside fromCallable, so a null uid fails the chain as Failed instead of
        // throwing on the caller's thread.
        getDisposeBag() += Single.fromCallable { requireNotNull(databaseRepository.getAccount().uid) }
            .flatMap { uid -> remoteRepository.fetchPreferences(uid) }
            .doOnSuccess { notifications = it.toList() }
            .toObservable()
            .flatMap { fetchContacts() }
            .flatMap { contacts ->
                contactsArray = contacts
                // The Follow Me value is read here, after the network calls, not at the moment
                // save was tapped.
                val (duplicates, submissions) = prepareNotifications(selectedWarnings, locationId, followMeToggleFlow.value)
                // True only when at least one selected warning was skipped as already saved.
                // Example: 3 selected with 1 existing gives true and 2 saves.
                _isSavingFlow.value = duplicates > 0
                // Emits one item once every save succeeds. When there is nothing to save it
                // completes without emitting, so only the completion handler runs and switches
                // Loading to Success.
                submissions
            }
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe(
                CreateNotificationCallback(this, 0),
                { mutableViewState.value = ViewStates.Failed(it) },
                { if (mutableViewState.value == ViewStates.Loading) mutableViewState.value = ViewStates.Success }
            )
    }

    private fun Array<WarningType>.toUiModels(): List<WarningTypeUIModel> = map { type ->
        val classification = type.classification.toString()
        // Null levels are treated as none. Example: a type with two levels gives an ARROW row with
        // two child rows, each holding the type id, level id and classification. A type with no
        // levels gives a CHECK row whose own model has a null severity id and no children.
        val levels = type.warningSeverityLevels.orEmpty()
        // A type without severity levels is picked itself; otherwise each level is a child row.
        WarningTypeUIModel(
            warningName = type.name,
            warningSeverityModel = if (levels.isEmpty()) AllWarningSeverityModel(type.id, null, classification) else null,
            checkBoxType = if (levels.isEmpty()) CheckBoxType.CHECK else CheckBoxType.ARROW,
            imageReferenceName = type.code,
            isSelected = mutableStateOf(false),
            childWarningTypeUIModel = levels.map { level ->
                ChildWarningTypeUIModel(level.name, AllWarningSeverityModel(type.id, level.id, classification), type.code, mutableStateOf(false))
            }.ifEmpty { null }
        )
    }

    fun setFollowMe(value: Boolean) { // Handle Follow Me toggle
        // Updated before the analytics calls; every call sends both events, and the second one
        // carries on or off.
        _followMeToggleFlow.value = value
        val followMeValue =
        if (value) AnalyticsEvent.TRACK_TOGGLE_FOLLOW_ME_ON.param
        else AnalyticsEvent.TRACK_TOGGLE_FOLLOW_ME_OFF.param
        trackEvent(
            AnalyticsEvent.TAP_CHANGE_IN_WEATHER_WARNING_NOTIFICATIONS_IN_SETTING,
            AnalyticsEvent.TRACK_FOLLOW_ME.param
        )

        trackEvent(
            AnalyticsEvent.TOGGLE_FOLLOW_ME,
            followMeValue
        )
        _followMeFlow.value = false
    }

    /**
     * Returns the number of selected warnings already saved, paired with an Observable that runs
     * the saves for the rest. No save starts until that Observable is subscribed. It reads
     * notifications and contactsArray, so both must be filled first, as onSaveClick does.
     */
    fun prepareNotifications(
        notificationsList: Set<AllWarningSeverityModel>,
        selectedLocationId: Int,
        isFollowMe: Boolean,
    ): Pair<Int, Observable<Any>> {

        val selectedLocationVsAllSavedAlertsFilter = mutableListOf<Observable<Any>>()
        var sameAlertsFilterSize = 0

        notificationsList.forEach {
            // A Follow Me duplicate has the same type id, classification text and first severity
            // level id, and followMe true, at any location. A null severity id matches a
            // notification with no levels.
            val sameAlerts: Int = if (isFollowMe) {
                notifications.filter { getNotification ->
                    if (notifications.isNotEmpty()) {
                        val getWarningSeverityLevels =
                            getNotification.warningSeverityLevels.firstOrNull()
                        val warningSeverityLevelsResult =
                            getWarningSeverityLevels?.id == it.severityId
                        val warningTypesValue =
                            getNotification.warningType.classification.toString()
                        getNotification.warningType.id == it.warningId &&
                                warningTypesValue == it.warningClassification &&
                                warningSeverityLevelsResult &&
                                getNotification.followMe == true
                    } else {
                        false
                    }
                }.size
            } else {
                // A fixed-location duplicate must also have the saved location equal to
                // selectedLocationId and followMe false. The same warning can therefore exist once
                // as Follow Me and once for each location.
                notifications.filter { getNotification ->
                    if (notifications.isNotEmpty()) {
                        val getWarningSeverityLevels =
                            getNotification.warningSeverityLevels.firstOrNull()
                        val warningSeverityLevelsResult =
                            getWarningSeverityLevels?.id == it.severityId

                        getNotification.warningType.id == it.warningId &&
                                getNotification.warningType.classification
                                    .toString() == it.warningClassification &&
                                warningSeverityLevelsResult &&
                                getNotification.location.id == selectedLocationId &&
                                getNotification.followMe == false
                    } else {
                        false
                    }
                }.size
            }

            // Example: a saved notification for type 5, level 2 at location 10 without Follow Me
            // makes the same selection at location 10 a duplicate, while at location 11 it is
            // saved.
            if (sameAlerts == 0) {
                // first() throws when no contacts were fetched, which fails the save chain; a null
                // contact uid is sent as an empty string.
                val contacts = listOf(
                    NotificationContactsDto(
                        contact = ContactDto(uid = contactsArray.first().uid ?: ""),
                        notificationTransporterType = NotificationTransporterTypeDto(
                            Integer.parseInt(
                                NotificationTransporterType.ANDROID.toString()
                            )
                        )
                    )
                )

                // One level when a severity was chosen, otherwise an empty list for types saved
                // without levels.
                val warningSeverityLevelsDto =
                    it.severityId?.let {
                        listOf(
                            WarningSeverityLevelsDto(
                                id = it
                            )
                        )
                    } ?: emptyList()

                // Push selected option to array
                selectedLocationVsAllSavedAlertsFilter += Single
                    .fromCallable { requireNotNull(databaseRepository.getAccount().uid) }
                    .flatMap { uid ->
                        remoteRepository.saveWarningNotification(
                            uid = uid,
                            warningType = WarningTypeDto(it.warningId),
                            warningClassification = it.warningClassification,
                            notificationType = NotificationTypeDto(NotificationType.WARNING.toString().toInt()),
                            notificationContacts = contacts,
                            location = LocationId(selectedLocationId),
                            followMe = isFollowMe,
                            warningSeverityLevels = warningSeverityLevelsDto
                        )
                    }
                    .toObservable()
                    .map<Any> { saved -> saved }
            } else {
                // Counts the skipped selection; it becomes the first value of the returned pair.
                sameAlertsFilterSize++
            }
        }

        // zip waits for one result from each save and emits a single Unit. Any failed save errors
        // the whole Observable, and an empty list completes at once without emitting.
        val combinedResult: Observable<Any> = Observable.zip(selectedLocationVsAllSavedAlertsFilter) { }
        return Pair(sameAlertsFilterSize, combinedResult)
    }

    fun setSelectedLocation2(location: Location) {
        // Timber.tag applies only to the next log call, which here is the debug line.
        Timber.tag("CreateNotificationViewModel")
        Timber.d("setSelectedLocation()")
        val name = location.name + ", " + location.region
        this._locationNameFlow.value = name
        // The label and selectedLocation are set together, so the name shown matches the id that
        // onSaveClick saves.
        this.selectedLocation = location
    }

    companion object

}
