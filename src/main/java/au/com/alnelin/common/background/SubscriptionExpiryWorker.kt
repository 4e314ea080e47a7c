/*
 * Fetches the account in the background and records progress in the SubscriptionStatus preference
 * log. One line is written when the work starts, then one line with the fetch result or error
 * message.
 */
package au.com.alnelin.common.background

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.features.usecase.GetAccountByUidUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

class SubscriptionExpiryWorker @AssistedInject constructor(
    @Assisted internal val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    private val disposables = CompositeDisposable()

    @Inject
    lateinit var getAccountByUidUseCase: GetAccountByUidUseCase

    @Inject
    lateinit var preferenceService: PreferenceService

    override fun doWork(): Result {
        // status holds the log as read here, and each later write stores this copy plus the new
        // lines.
        var status = preferenceService.getStringOrDefault("SubscriptionStatus", "") ?: ""
        status += "\n SubscriptionExpiryWorker:  checkForSubscription called at ${Date()}"
        preferenceService.putString("SubscriptionStatus", status)
        // The fetch is subscribed on the io scheduler and not awaited, so the result line is
        // written when it emits, possibly after doWork has returned.
        disposables += getAccountByUidUseCase.fetch()
            .observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {
                    status += "\n SubscriptionExpiryWorker: isExpired: Success result : $it"
                    preferenceService.putString("SubscriptionStatus", status)

                },
                {
                    status += "\n SubscriptionExpiryWorker: isExpired: Error : ${it.message}"
                    preferenceService.putString("SubscriptionStatus", status)
                }
            )

        // Success is reported whatever the fetch's outcome.
        return Result.success()
    }
}
