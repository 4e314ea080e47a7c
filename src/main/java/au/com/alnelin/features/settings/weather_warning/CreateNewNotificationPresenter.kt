/*
 * Creates weather warning notifications for selected warning and severity pairs and reports the
 * outcome to a CreateNewNotificationsView. Notifications stored in the database are cached in
 * memory, and a selection that already has a matching notification is skipped. Each remaining
 * selection is saved remotely under the account uid with the first loaded contact, then stored
 * locally, and the cache is reloaded. Contacts are either preloaded by getContactsAndNotifications
 * or fetched on first use inside createNotificationObservable. The presenter also loads warning
 * types from local storage with a remote fallback, records analytics for creation and the
 * follow-me switch, and adds every subscription to the base presenter's disposeBag.
 */
package au.com.alnelin.features.settings.weather_warning

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.model.warningnotification.Contact
import au.com.alnelin.common.model.warningnotification.ContactDto
import au.com.alnelin.common.model.warningnotification.LocationId
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.model.warningnotification.NotificationContactsDto
import au.com.alnelin.common.model.warningnotification.NotificationTransporterTypeDto
import au.com.alnelin.common.model.warningnotification.NotificationTypeDto
import au.com.alnelin.common.model.warningnotification.WarningSeverityLevelsDto
import au.com.alnelin.common.model.warningnotification.WarningTypeDto
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.usecase.GetContactsUseCase

import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.au.alnelin.createWarningNotification
import com.google.gson.Gson
import com.alnelin.api.enums.NotificationTransporterType
import com.alnelin.api.enums.NotificationType
import com.alnelin.api.models.warnings.WarningType

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CreateNewNotificationPresenter(observeOnScheduler: Scheduler,
                                     private val localRepository: ILocalRepository,
                                     private val remoteRepository: IRemoteRepository,
                                     private val databaseRepository: IDatabaseRepository,
                                     private val contactsUseCase: GetContactsUseCase,
                                     private val gson: Gson,
                                     tracking: Tracking) : BasePresenter<CreateNewNotificationsView>(observeOnScheduler, tracking = tracking) {

    /**
     * Cache of stored notifications, used only for the duplicate check; it is replaced wholesale
     * each time getAllNotificationsObservable emits.
     */
    private var oldNotifications = listOf<Notification>()
    /**
     * Empty until contacts are fetched; every new notification is addressed to the first entry
     * only.
     */
    private var contacts = arrayOf<Contact>()

    private fun getAllNotificationsObservable(): Observable<Boolean> {
        // Emits a single true after replacing oldNotifications with the list loaded for the
        // current country code, so anything chained after it sees the fresh cache.
        return (databaseRepository.loadJsonList(countryCode, gson) as Single<List<Notification>>)
            .toObservable()
            .flatMap {
                oldNotifications = it
                Observable.just(true)
            }
    }

    /**
     * Returns the number of skipped selections together with a stream that saves the rest; the
     * count is final as soon as this returns, because the duplicate check runs synchronously
     * against oldNotifications.
     */
    private fun prepareNotificationObservable(selectedWarnings: MutableSet<AllWarningSeverityModel>,
                                      locationId: Int,
                                      followMe: Boolean,
                                      isAutoNotificationCreated: Boolean
    ): Pair<Int, Observable<Array<Any>>> {
        val observableList = mutableListOf<Observable<Boolean>>()
        // Number of selected warnings skipped because a matching notification already exists
        var failNotificationCount = 0
        // A follow-me selection matches any stored follow-me notification with the same warning
        // id, classification text and first severity id, whatever its location; a non-follow-me
        // selection must also share locationId and have followMe false or null. A null severityId
        // matches a stored notification with no severity levels.
        selectedWarnings.forEach { warningSeverityModel ->
            val oldNotificationSize = if (followMe) {
                oldNotifications.count {
                    it.warningType.id == warningSeverityModel.warningId
                            && it.warningType.classification.toString() == warningSeverityModel.warningClassification
                            && it.warningSeverityLevels.firstOrNull()?.id == warningSeverityModel.severityId && it.followMe == true
                }
            } else {
                oldNotifications.count {
                    it.warningType.id == warningSeverityModel.warningId
                            && it.warningType.classification.toString() == warningSeverityModel.warningClassification
                            && it.warningSeverityLevels.firstOrNull()?.id == warningSeverityModel.severityId && it.location.id == locationId && it.followMe != true
                }
            }
            if (oldNotificationSize == 0) {
                val contact = ContactDto(contacts.first().uid.orEmpty())
                // The enum's string form must be a whole number, otherwise toInt throws here
                // before any stream is built.
                val transporter = NotificationTransporterTypeDto((NotificationTransporterType.ANDROID).toString().toInt())

                val notificationContacts = listOf(NotificationContactsDto(contact, transporter))

                // Without a severity id the notification is saved with an empty severity list.
                val warningSeverityLevels = warningSeverityModel.severityId?.let {
                    listOf(WarningSeverityLevelsDto(it.toInt()))
                } ?: listOf()

                // Nothing is sent until the returned stream is subscribed, and each selection
                // fetches the account uid separately.
                val observable = (databaseRepository.loadAccountUid() as Single<String>)
                    .flatMap {
                        remoteRepository.saveWarningNotification(
                            uid = it,
                            warningType = WarningTypeDto(warningSeverityModel.warningId),
                            warningClassification = warningSeverityModel.warningClassification,
                            notificationType = NotificationTypeDto((NotificationType.WARNING).toString().toInt()),
                            notificationContacts = notificationContacts,
                            location = LocationId(locationId),
                            followMe = followMe,
                            warningSeverityLevels = warningSeverityLevels)
                    }
                    .flatMap {
                        // Each created notification returned by the server is stored locally; the
                        // cached list is reloaded once every creation stream has emitted.
                        trackWarningNotificationCreate(warningSeverityModel.warningClassification, countryCode, isAutoNotificationCreated)
                        it.forEach {
                            databaseRepository.storeNotification(it, countryCode, gson)
                        }
                        Single.just(true)
                    }
                    .toObservable()
                observableList.add(observable)
            } else {
                failNotificationCount++
            }
        }

        // zip waits for one emission from every save stream and then emits once, an array of their
        // true values; for example, three selections with one duplicate give a count of 1 and a
        // two-element array. With no save streams zip completes without emitting, so the cache
        // reload after it does not run.
        return failNotificationCount to Observable.zip( observableList) { returnValues ->
            returnValues
        }.flatMap { returnValues ->
            getAllNotificationsObservable().map { returnValues }
        }
    }

    private fun trackWarningNotificationCreate(s: String, countryCode: String, isAutoNotificationCreated: Boolean) {
        // Hyphens are removed from the classification before it is reported.
        createWarningNotification(s.replace("-",""), countryCode, isAutoNotificationCreated)
    }


    fun createNewNotification(selectedWarnings: MutableSet<AllWarningSeverityModel>,
                              locationId: Int,
                              followMe: Boolean) {
        view?.showLoading()
        val response = createNotificationObservable(selectedWarnings, locationId, followMe)
        val failCount = response.first
        val observable = response.second

        // With cached contacts the count is exact here, so a selection made up entirely of
        // duplicates shows the message at once; an empty selection also matches, since both sides
        // are zero.
        if (failCount == selectedWarnings.size){
            view?.showDuplicateNotificationMsg()
        }
        // onNotificationCreated runs only if the zipped stream emits. Before contacts are loaded the
        // duplicates are counted only as the stream runs, so a stream that creates nothing shows the
        // duplicate message when it completes.
        var created = false
        // Work runs on the io scheduler and callbacks on scheduler; where subscribeOn sits in the
        // chain does not change that.
        observable.observeOn(scheduler).subscribeOn(Schedulers.io()).subscribe({
            created = true
            view?.onNotificationCreated(followMe)
        }, {
            view?.showError(it)
        }, {
            // The failCount check keeps the message from appearing a second time when it was
            // already shown before subscribing.
            if (!created && failCount != selectedWarnings.size) view?.showDuplicateNotificationMsg()
        }).disposedBy(disposeBag)

        // The tap is tracked whether or not creation later succeeds.
        trackEventWithParam(AnalyticsEvent.TAP_CHANGE_IN_WEATHER_WARNING_NOTIFICATIONS_IN_SETTING, AnalyticsEvent.TRACK_CREATE_NOTIFICATION_TAPPED.param)
    }

    fun createNotificationObservable(selectedWarnings: MutableSet<AllWarningSeverityModel>, locationId: Int, followMe: Boolean, isAutoNotificationCreated: Boolean = false): Pair<Int, Observable<Array<Any>>> {
        // Fast path when contacts are already loaded: the returned count is exact.
        if (contacts.isNotEmpty()) return prepareNotificationObservable(selectedWarnings, locationId, followMe, isAutoNotificationCreated)

        // Slow path: the notifications cache and contacts are loaded first, and the count is
        // written only when the stream runs, so the returned pair carries 0.
        var returnFailCount = 0
        val returnObservable = getAllNotificationsObservable()
            .flatMap {
                contactsUseCase.fetch()
            }.flatMap {
                contacts = it
                val failCount = prepareNotificationObservable(selectedWarnings, locationId, followMe, isAutoNotificationCreated)
                returnFailCount = failCount.first
                failCount.second
            }

        return returnFailCount to returnObservable
    }

    /**
     * Reading this property starts loading warning types and delivers them through
     * onWarningTypeReceived; its value is Unit.
     */
    val allWarningsType: Unit
        get() {
            view?.showLoading()
            val observable = getAllWarningsTypeObservable()
                .observeOn(scheduler)
                .subscribeOn(Schedulers.io())
            observable.subscribe({
                view?.onWarningTypeReceived(listOf(*it))
            }, {
                view?.showError(it)
            }).disposedBy(disposeBag)
        }

    fun getAllWarningsTypeObservable(): Maybe<Array<WarningType>> {
        val remoteResponse = remoteRepository.fetchLatest().toMaybe()
        // concat subscribes to the remote stream only if the local lookup by country code
        // completes without a value, and firstElement keeps the first array, so a cached result
        // wins over the remote one.
        return Maybe.concat(localRepository.findByName(DataFacade.getInstance().defaults.countryCode) as Maybe<Array<WarningType>>, remoteResponse).firstElement()
    }

    fun getContactsAndNotifications() {
        // Preloads the cache and contacts so that later creation takes the fast path; the account
        // uid fetched in between is not used further.
        getAllNotificationsObservable()
            .flatMap {
                (databaseRepository.loadAccountUid() as Single<String>).toObservable()
            }.flatMap {
            contactsUseCase.fetch()
        }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
                contacts = it
            }, {
                view?.showError(it)
            }).disposedBy(disposeBag)

    }

    /**
     * Read from the DataFacade defaults on every access, so a change of country is picked up by
     * the next load or save.
     */
    val countryCode: String get() = DataFacade.getInstance().defaults.countryCode

    /**
     * Sends a generic follow-me tap event, then a separate toggle event carrying on or off.
     */
    fun onFollowMeSwitchToggled(isChecked: Boolean) {
        val track = if (isChecked) AnalyticsEvent.TRACK_TOGGLE_FOLLOW_ME_ON else AnalyticsEvent.TRACK_TOGGLE_FOLLOW_ME_OFF
        trackEventWithParam(AnalyticsEvent.TAP_CHANGE_IN_WEATHER_WARNING_NOTIFICATIONS_IN_SETTING, AnalyticsEvent.TRACK_FOLLOW_ME.param)
        trackEventWithParam(AnalyticsEvent.TOGGLE_FOLLOW_ME, track.param)
    }
}
