package au.com.alnelin.common.background

import android.content.Intent
import android.os.IBinder
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class NotificationSyncService : Hilt_NotificationSyncService() {

    companion object {
        const val initialStatus = 0
    }

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var remoteRepository: IRemoteRepository

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var gson: Gson

    private val disposeBag = DisposeBag()

    /**
     * Start-only service; binding is not supported.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing cancels the Completable if it is still pending when the service is destroyed.
        disposeBag.apply {
            dispose()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The action runs on a computation thread, and the callbacks run on the single shared
        // scheduler.
        Completable.fromAction{
        }.subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.single())
            .subscribe(
                {

                }, {

                }
            ).addTo(disposeBag)
        // The restart behaviour is left to the base Service default.
        return super.onStartCommand(intent, flags, startId)
    }

}
