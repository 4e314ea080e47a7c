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

class LocationUploadWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var remoteRepository: IRemoteRepository

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    private val disposables = CompositeDisposable()
    private var countDownLatch: CountDownLatch? = null

    override fun doWork(): Result {
        Timber.tag("LocationUploadWorker").d("doWork()")

        // These keys must match the ones LocationWorker puts into the input data. A missing or
        // non-Double value falls back to 0.0.
        val lng = inputData.keyValueMap["longitude"] as? Double ?: 0.0
        val lat = inputData.keyValueMap["latitude"] as? Double ?: 0.0

        Timber.tag("LocationUploadWorker").d("Upload lat= $lat | lng= $lng")

        val allRecordsSingle = databaseRepository.loadAllRecords()
        val pendingItems = databaseRepository.loadPendingItems()
        // Both lists are paired so that postLocationBackground gets all records and pending
        // records in one call.
        allRecordsSingle
            .flatMap { list ->
                pendingItems.map { list to it }
            }.flatMap { (allRecords, pendingRecords) ->
                remoteRepository.postLocationBackground(
                    allRecords, pendingRecords, lat, lng
                )
            }.subscribeOn(Schedulers.computation())
            .observeOn(Schedulers.computation())
            .subscribe(
                {
                    Timber.tag("LocationUploadWorker").d("Data sent")
                    countDownLatch?.countDown()
                },
                {
                    Timber.tag("LocationUploadWorker").d("doWork: Upload call failed")
                    countDownLatch?.countDown()
                }
            ).run {
                disposables.add(this)
            }

        try {
            countDownLatch = CountDownLatch(1)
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
