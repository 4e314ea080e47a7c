package au.com.alnelin.common.background

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.utils.DateUtils
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

class DeleteCacheWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject lateinit var databaseRepository: IDatabaseRepository

    private val disposeBag = DisposeBag()

    override fun doWork(): Result {
        Timber.tag("DeleteCacheWorker").e("doWork()")
        val date = Calendar.getInstance()
        // Calendar.HOUR with -20 moves the cutoff back 20 hours from now, e.g. 14:00 today gives
        // 18:00 yesterday.
        date.add(Calendar.HOUR, -20)
        val dateFormat = DateUtils.dateTimeFormat
        // Formatting then parsing with the same pattern drops any precision the pattern lacks.
        // parse can return null, which skips deletion.
        val onlyDate: Date? = dateFormat.parse(dateFormat.format(date.time))
        Timber.tag("DeleteCacheWorker").e("lastHourDate $onlyDate")

        // Warning notifications are deleted first, then observation notifications are loaded and
        // deleted. An error at any step ends the chain.
        onlyDate?.let { lastHourDate ->
            databaseRepository.loadByDateRange(lastHourDate, "WeatherWarningNotification", false, 0)
                .flatMap { cacheNotificationInfo ->
                    val ids = cacheNotificationInfo.map { info -> info.id }
                    databaseRepository.deleteByIds(ids.toLongArray())
                        .flatMap { databaseRepository.loadByDateRange(lastHourDate, "ObservationNotification", false, 0) }
                }
                .flatMap { cacheNotificationInfo ->
                    val ids = cacheNotificationInfo.map { info -> info.id }
                    databaseRepository.deleteByIds(ids.toLongArray())
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe({
                    Timber.e("Weather Notification deleted successfully")
                }, {
                    Timber.e("Weather Notification deletion failed")
                }).addTo(disposeBag)
        } ?: kotlin.run {
            // With no cutoff date nothing was subscribed, so the bag is only released.
            disposeBag.dispose()
        }

        // The deletion runs asynchronously, so the result never reflects its outcome.
        return Result.success()
    }

    companion object
}
