/*
 * Deletes the account in the background. It first clears the device record through
 * databaseRepository, then runs seven DeleteAccountStep stages in a chain, each stage built from
 * the previous stage's output. Whatever the outcome, the local cache is cleared and
 * SubscriptionStatus.onSubscriptionSynced is called at the end.
 */
package au.com.alnelin.common.background

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.features.push_notifications.PushNotificationManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

import unnamed.DeleteAccountStep

@HiltWorker
class DeleteAccountWorker @AssistedInject constructor(@Assisted context: Context, @Assisted workerParams: WorkerParameters): Worker(context, workerParams) {

    @Inject lateinit var preferenceService: PreferenceService

    @Inject lateinit var databaseRepository: IDatabaseRepository

    @Inject lateinit var remoteRepository: IRemoteRepository

    @Inject lateinit var pushNotificationManager: PushNotificationManager

    @Inject lateinit var localRepository: ILocalRepository

    private val disposeBag: DisposeBag = DisposeBag()
    override fun doWork(): Result {
        Timber.tag("DeleteAccountWorker").i("deleteAccount()")

        // the deletion steps run one after another, each started by the previous one
        val disposable: Disposable = databaseRepository.clearDevice().toObservable()
            .flatMap { DeleteAccountStep(this, 0).invoke(it) as ObservableSource<Any?> }
            .flatMap { DeleteAccountStep(this, 1).invoke(it) as ObservableSource<Any?> }
            .flatMap { DeleteAccountStep(this, 2).invoke(it) as ObservableSource<Any?> }
            .flatMap { DeleteAccountStep(this, 3).invoke(it) as ObservableSource<Any?> }
            .flatMap { DeleteAccountStep(this, 4).invoke(it) as ObservableSource<Any?> }
            .flatMap { DeleteAccountStep(this, 5).invoke(it) as ObservableSource<Any?> }
            .flatMap { DeleteAccountStep(this, 6).invoke(it) as ObservableSource<Any?> }
            .doFinally {
                // doFinally runs after completion, after an error or on disposal, so the local
                // cache is cleared even when a step fails partway through.
                localRepository.clearAllCache()
                SubscriptionStatus.onSubscriptionSynced()
            }
            .subscribe({ }, { error ->
                Timber.tag("DeleteAccountWorker").e("delete Account worker failed with  " + error.localizedMessage)
            })
        disposeBag.add(disposable)
        // Success is returned once the chain is subscribed, whatever the chain's outcome; a
        // failure reaches only the error log written by the subscriber.
        return Result.success()
    }

    companion object

}
