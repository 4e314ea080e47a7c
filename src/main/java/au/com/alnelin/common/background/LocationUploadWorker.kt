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
import java.util.concurrent.CountDownLatch
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import unnamed.LocationUploadCallback
import unnamed.LocationUploadFunction

class LocationUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var remoteRepository: IRemoteRepository

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    private val disposables = CompositeDisposable()
    @JvmField var countDownLatch: CountDownLatch? = null

    override fun doWork(): Result {
        Timber.tag("LocationUploadWorker").d("doWork()")

        // These keys must match the ones LocationWorker puts into the input data. A missing or
        // non-Double value falls back to 0.0.
        val lng = inputData.keyValueMap["longitude"] as? Double ?: 0.0
        val lat = inputData.keyValueMap["latitude"] as? Double ?: 0.0

        Timber.tag("LocationUploadWorker").d("Upload lat= $lat | lng= $lng")

        // The account uid (kept for LocationUploadFunction) and then the device uid are read, and
        // the device is registered at this position.
        val accountUid = Ref.ObjectRef<String?>()
        countDownLatch = CountDownLatch(1)
        (databaseRepository.loadAccountUid() as Single<String>)
            .flatMap { uid ->
                accountUid.element = uid
                databaseRepository.loadDeviceUid() as Single<String>
            }
            .flatMap { deviceUid -> LocationUploadFunction(accountUid, this, lat, lng).invoke(deviceUid) as Single<Any> }
            .subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe(
                { LocationUploadCallback(this, 0).invoke(it) },
                { LocationUploadCallback(this, 1).invoke(it) }
            ).run {
                disposables.add(this)
            }

        try {
            // Blocks this worker thread until the upload callback counts down on success or error.
            countDownLatch?.await()
            Timber.tag("LocationUploadWorker").d("doWork: Countdown released")

        } catch (e: InterruptedException) {
            Timber.tag("LocationUploadWorker").e(e)
        } finally {
            // The finally block clears the subscription even when the wait is interrupted.
            finishWork()
        }

        // Success is returned even when the upload failed, so WorkManager does not retry it.
        return Result.success()
    }

    private fun finishWork() {
        Timber.tag("LocationUploadWorker").i("Work is done")
        disposables.clear()
    }

    companion object
}
