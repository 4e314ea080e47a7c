/*
 * Loads weather warning notifications and hands the view only those reachable through a default
 * transporter type. checkRemoteAccountAndNotification reads the stored account UID and, when one
 * exists, getRemoteNotifications fetches the server list, replaces the local copies and records
 * that a sync happened. getAllNotifications reads the same kind of list from local storage and
 * applies the same transporter filter. All database and network work is subscribed on the io
 * scheduler, and results are observed on the injected scheduler. Errors from any chain go to
 * view.showError, and each subscription is added to disposeBag so it ends with the presenter.
 */
package au.com.alnelin.features.settings.weather_warning

import au.com.alnelin.Constants
import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class NotificationsPresenter(
    observeOnScheduler: Scheduler,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    tracking: Tracking,
    private val gson: Gson,
    private val preferenceService: PreferenceService,
) : BasePresenter<NotificationsView>(observeOnScheduler, tracking = tracking) {

    /**
     * Reached only with a non-empty UID. The fetched list goes through two flatMaps before it is
     * filtered, so local storage is rewritten before the view sees anything.
     */
    private fun getRemoteNotifications(accountUID: String) {
        remoteRepository.fetchPreferences(accountUID).toObservable()
            .flatMap { list ->
                databaseRepository.removeAllNotificationByCategory(
                    "WeatherWarningNotification"
                )
                // The removal call is made only after fetchPreferences succeeds and before any
                // storeNotification call, so a failed fetch leaves the stored rows as they were.
                Observable.just(list)
            }
            .flatMap { list ->
                list.forEach { notification ->
                    databaseRepository.storeNotification(
                        notification,
                        DataFacade.getInstance().defaults.countryCode,
                        gson
                    )
                }
                // Set once all items are stored, even when the fetched list is empty.
                preferenceService.putBoolean(
                    "is_warning_sync_with_server",
                    true
                )
                Observable.just(list)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe(
                { list ->
                    val arrayList = ArrayList<Notification>()
                    // A notification is kept when any of its contacts has a transporter type whose
                    // id equals one of the default transporter types read as an Int. For example,
                    // a default entry of 2 matches a contact type with id 2. A contact with no
                    // transporter type never matches, and a notification with no contacts is
                    // dropped.
                    list.forEach { notification ->
                        if (notification.notificationContacts.any { contact ->
                                Constants.DefaultNotificationTransporter.transporterTypes.any { transporter ->
                                    contact.notificationTransporterType?.let {
                                        transporter.toString().toInt() == it.id
                                    } ?: false
                                }
                            }) {
                            arrayList.add(notification)
                        }
                    }
                    // Only the filtered list is shown, while storage above received every fetched
                    // item.
                    view?.showNotifications(arrayList.toList())
                },
                {
                    view?.showError(it)
                }
            ).disposedBy(disposeBag)
    }

    /**
     * When the UID is empty, nothing further happens and the view gets no callback.
     */
    fun checkRemoteAccountAndNotification() {
        (databaseRepository.loadAccountUid() as Single<String>)
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe(
                { accountUID ->
                    if (accountUID.isNotEmpty()) {
                        getRemoteNotifications(accountUID)
                    }
                },
                {
                    view?.showError(it)
                }
            ).disposedBy(disposeBag)
    }


    // if user has account UID, delete it remotely first
    // then delete locally
    fun deleteNotification(notificationId: String) {
        // Remote delete runs before the local one, so a failed remote call keeps the local row;
        // a failure is passed to the view as an error.
        (databaseRepository.loadAccountUid() as Single<String>)
            .flatMap { accountUID ->
                if (accountUID.isNotEmpty()) {
                    // Mapped to Unit so both branches yield the same Single type for the next
                    // step.
                    remoteRepository.deleteRecord(accountUID, notificationId).map { Unit }
                } else {
                    // Without an account, the remote call is skipped and only the local row is
                    // deleted.
                    Single.just(Unit)
                }
            }
            .flatMap {
                databaseRepository.deleteNotificationByUid(notificationId)
            }
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({
            }, {
                view?.showError(it)
            })
            .disposedBy(disposeBag)
    }

    /**
     * The same contact and transporter filter as the remote path is applied to the locally stored
     * list for the given country. Because subscribeOn is placed after observeOn, the load still
     * runs on io and the results arrive on the injected scheduler.
     */
    fun getAllNotifications(country: String) {
        view?.showLoading()
        (databaseRepository.loadJsonList(country, gson) as Single<List<Notification>>)
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { notifications ->
                    val arrayList = ArrayList<Notification>()
                    notifications.forEach { notification ->
                        if (notification.notificationContacts.any { contact ->
                                Constants.DefaultNotificationTransporter.transporterTypes.any { transporter ->
                                    contact.notificationTransporterType?.let {
                                        transporter.toString().toInt() == it.id
                                    } ?: false
                                }
                            }) {
                            arrayList.add(notification)
                        }
                    }
                    view?.showNotifications(arrayList)
                },
                {
                    view?.showError(it)
                }
            )
            .disposedBy(disposeBag)
    }

    fun onCreateNotificationTapped() {
        // Records the tap together with the create-notification parameter.
        trackEventWithParam(AnalyticsEvent.TAP_CHANGE_IN_WEATHER_WARNING_NOTIFICATIONS_IN_SETTING, AnalyticsEvent.TRACK_CREATE_NOTIFICATION.param)
    }
}
