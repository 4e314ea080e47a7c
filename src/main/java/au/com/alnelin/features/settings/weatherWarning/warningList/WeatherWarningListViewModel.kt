/*
 * Keeps the list of weather warning notifications and a loading flag as read-only state flows for
 * the screen. loadWarnings reads the account uid on an io thread and fetches the records from the
 * remote repository. On the injected scheduler it then publishes the list with a Success state, or
 * clears the list and publishes Failed. deleteNotification follows the same path and, on success,
 * calls loadWarnings, so the list is fetched again from the server rather than edited locally.
 * Both subscriptions go into the base class's dispose bag.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList

import androidx.core.app.NotificationManagerCompat
import android.content.Context
import au.com.alnelin.common.addTo
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.uilibrary.ViewStates
import au.com.alnelin.uilibrary.base.BaseViewModel

import com.au.alnelin.Tracking
import com.google.gson.Gson

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WeatherWarningListViewModel(
    val scheduler: Scheduler,
    @JvmField internal val remoteRepository: IRemoteRepository,
    val databaseRepository: IDatabaseRepository,
    private val jsonParser: Gson
) : BaseViewModel(Tracking) {

    /**
     * Within this class only loadWarnings writes this flow; the screen reads it through
     * notifications.
     */
    @JvmField internal val mutableNotifications = MutableStateFlow<List<Notification>>(emptyList())
    val notifications: StateFlow<List<Notification>> = mutableNotifications.asStateFlow()

    /** True while the notification permission is asked before creating a notification. */
    private val mutableLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = mutableLoading.asStateFlow()

    /**
     * Only raises the loading flag; nothing here lowers it again, so a caller must later call
     * updateLoadingVisibility(false).
     */
    fun addNewNotification() {
        mutableLoading.value = true
    }

    fun updateLoadingVisibility(visible: Boolean) {
        mutableLoading.value = visible
    }

    /**
     * Reads the app-level notification setting through NotificationManagerCompat each time, so a
     * change the user makes in system settings is seen on the next call.
     */
    fun areNotificationsEnabled(context: Context): Boolean =
        NotificationManagerCompat.from(context).areNotificationsEnabled()

    /** Loads the account's weather warning notifications from the server. */
    fun loadWarnings() {
        // Loading is published before the async chain starts, so progress shows at once.
        mutableViewState.value = ViewStates.Loading
        // If the account has no uid, requireNotNull throws inside fromCallable, and the error ends
        // up in the failure branch as ViewStates.Failed.
        Single.fromCallable { requireNotNull(databaseRepository.getAccount().uid) }
            .flatMap { uid -> remoteRepository.fetchPreferences(uid) }
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe(
                { value ->
                    mutableNotifications.value = value.toList()
                    mutableViewState.value = ViewStates.Success
                },
                {
                    // Clearing the list on failure keeps an old list from showing next to the
                    // error state.
                    mutableNotifications.value = emptyList()
                    mutableViewState.value = ViewStates.Failed(it)
                }
            ).addTo(getDisposeBag())
    }

    /** Deletes the notification on the server, then reloads the list. */
    fun deleteNotification(notification: Notification) {
        // No Loading state is set here; after a successful delete, loadWarnings sets Loading and
        // fetches the list again.
        Single.fromCallable { requireNotNull(databaseRepository.getAccount().uid) }
            .flatMap { uid -> remoteRepository.deleteRecord(uid, notification.uid) }
            .subscribeOn(Schedulers.io())
            .observeOn(scheduler)
            .subscribe({ loadWarnings() }, { mutableViewState.value = ViewStates.Failed(it) })
            .addTo(getDisposeBag())
    }

    companion object
}
