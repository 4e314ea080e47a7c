package au.com.alnelin.common.background

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.Worker
import androidx.work.WorkerParameters

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.features.push_notifications.PushNotificationManager

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

import unnamed.DeleteAccountStep
import unnamed.DispatchAction
import unnamed.DispatchingListener
import unnamed.MediaCallbackAdapter
import unnamed.SwitchFunction13

@HiltWorker
class DeleteAccountWorker @AssistedInject constructor(@Assisted context: Context, @Assisted workerParams: WorkerParameters): Worker(context, workerParams) {

    @Inject lateinit var preferenceService: PreferenceService

    @Inject lateinit var databaseRepository: IDatabaseRepository

    @Inject lateinit var remoteRepository: IRemoteRepository

    @Inject lateinit var pushNotificationManager: PushNotificationManager

    @Inject lateinit var localRepository: ILocalRepository

    private val disposeBag: DisposeBag = DisposeBag()
    /**
     * Each step is a flatMap on the previous one. An error in any step skips the remaining steps
     * and goes to the error callback. doFinally runs after both success and error.
     */
    override fun doWork(): Result {
        Timber.tag("DeleteAccountWorker").i("deleteAccount()")

        // the deletion steps run one after another, each started by the previous one
        val disposable: Disposable = databaseRepository.loadOrder().toObservable()
            .flatMap(DispatchingListener(DeleteAccountStep(this, 0), 7))
            .flatMap(DispatchingListener(DeleteAccountStep(this, 1), 8))
            .flatMap(DispatchingListener(DeleteAccountStep(this, 2), 9))
            .flatMap(DispatchingListener(DeleteAccountStep(this, 3), 10))
            .flatMap(DispatchingListener(DeleteAccountStep(this, 4), 11))
            .flatMap(DispatchingListener(DeleteAccountStep(this, 5), 12))
            .flatMap(DispatchingListener(DeleteAccountStep(this, 6), 13))
            .doFinally(DispatchAction(this, 6))
            .subscribe(MediaCallbackAdapter(SwitchFunction13(20), 21), DispatchingListener(SwitchFunction13(21), 14))
        // The subscription is held in disposeBag. The result below is returned as soon as the
        // chain is subscribed, not when it completes.
        disposeBag.add(disposable)
        return Result.success()
    }

    companion object

}
