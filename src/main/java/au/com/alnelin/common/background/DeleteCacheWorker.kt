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
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import timber.log.Timber
import unnamed.CacheDeleteFunction

class DeleteCacheWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject lateinit var databaseRepository: IDatabaseRepository

    private val disposeBag = DisposeBag()

    /**
     * Completed once the purge chain has succeeded.
     */
    val completer = Job()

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

        // Old warning notifications are purged first, then rain alert notifications
        // (CacheDeleteFunction 0) and custom alert notifications beyond the newest 20
        // (CacheDeleteFunction 1). An error at any step ends the chain.
        onlyDate?.let { lastHourDate ->
            (databaseRepository.purgePushNotifications(lastHourDate, "WeatherWarningNotification", false, 0) as Single<Boolean>)
                .flatMap { CacheDeleteFunction(this, lastHourDate, 0).invoke(it) as Single<Boolean> }
                .flatMap { CacheDeleteFunction(this, lastHourDate, 1).invoke(it) as Single<Boolean> }
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe({
                    Timber.e("Weather Notification deleted successfully")
                    completer.complete()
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
