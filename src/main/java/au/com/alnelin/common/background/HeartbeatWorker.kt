package au.com.alnelin.common.background

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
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
        databaseRepository.loadAllRecords().flatMap {
            // Only the default location, the current location and locations with push enabled are
            // sent, as string ids.
            val locations = it.filter { location -> location.name == "DefaultLocation" ||
                    location.name == "CurrentLocation" || location.pushStatus }
                .map { locations -> locations.locationId.toString() }

            remoteRepository.postUiHeartbeat(locations)
        }.subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe({
                Timber.tag("HeartbeatWorker").d("Heartbeat sent")
                countDownLatch?.countDown()
            }, {
                Timber.tag("HeartbeatWorker").d("doWork: Heartbeat call failed")
                countDownLatch?.countDown()
            }).let {
                disposables.add(it)
            }

        try {
            countDownLatch = CountDownLatch(1)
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
