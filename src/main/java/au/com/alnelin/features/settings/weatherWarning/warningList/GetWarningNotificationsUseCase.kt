package au.com.alnelin.features.settings.weatherWarning.warningList

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Scheduler

/**
 * Brings the account's warning notifications from the server into local storage, replacing the
 * stored ones; SyncAccountInfoWorker runs it for the signed-in account.
 */
class GetWarningNotificationsUseCase(
    val mainScheduler: Scheduler,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson,
    private val preferenceService: PreferenceService
) {
    val disposeBag = DisposeBag()

    /**
     * A failed fetch reaches neither step, so old notifications stay. The flag is set only after
     * every save.
     */
    fun fetch(uid: String): Observable<Array<Notification>> =
        remoteRepository.fetchPreferences(uid).toObservable()
            .map { notifications ->
                // Deleting before the saves makes storage match the server list instead of
                // merging with it. An empty response clears everything.
                databaseRepository.removeAllNotificationByCategory("WeatherWarningNotification")
                notifications.forEach {
                    databaseRepository.storeNotification(it, DataFacade.instance.defaults.countryCode, gson)
                }
                preferenceService.putBoolean("is_warning_sync_with_server", true)
                notifications
            }
}
