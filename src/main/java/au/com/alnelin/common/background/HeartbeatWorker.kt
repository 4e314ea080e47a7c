package au.com.alnelin.common.background

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import unnamed.HeartbeatWorkerCallback
import java.util.concurrent.CountDownLatch
import javax.inject.Inject

class HeartbeatWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    @Inject
    lateinit var remoteRepository: IRemoteRepository

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    var countDownLatch: CountDownLatch? = null
    private val disposables = CompositeDisposable()

    override fun doWork(): Result {
        countDownLatch = CountDownLatch(1)
        // The stored account uid is sent as the UI heartbeat (HeartbeatWorkerCallback case 0).
        (databaseRepository.loadAccountUid() as Single<String>).flatMap {
            HeartbeatWorkerCallback(this, 0).invoke(it) as Single<Any>
        }.subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe({
                Timber.tag("HeartbeatWorker").d("Heartbeat sent")
                countDownLatch?.countDown()
            }, {
                HeartbeatWorkerCallback(this, 1).invoke(it)
            }).let {
                disposables.add(it)
            }

        try {
            // Blocks this worker thread until the success or error callback counts down.
            countDownLatch?.await()
            Timber.tag("HeartbeatWorker").d("doWork: Countdown released")

        } catch (e: InterruptedException) {
            Timber.tag("HeartbeatWorker").d("doWork: CountdownLatch interrupted")
        }

        Timber.tag("HeartbeatWorker").d("Work is done")
        // clear disposes the subscription but leaves the composite reusable.
        disposables.clear()

        // Success is returned whether or not the heartbeat went through, so WorkManager does not
        // retry.
        return Result.success()
    }

    companion object
}
