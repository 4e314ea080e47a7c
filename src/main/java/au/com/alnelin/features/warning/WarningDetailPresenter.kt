/*
 * Loads one warning by key and hands it to the attached WarningDetailView. fetchByKey chains a
 * local lookup ahead of the remote fetch and keeps the first warning either source yields. The
 * work runs on the io scheduler and results are delivered on the scheduler given to the base
 * presenter. Each subscription is added to the disposeBag so it can be disposed along with the
 * others.
 */
package au.com.alnelin.features.warning

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import com.google.gson.Gson
import com.alnelin.api.models.warnings.Warning
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableElementAtMaybe
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class WarningDetailPresenter @Inject constructor(scheduler: Scheduler,
                                                 val localRepository: ILocalRepository,
                                                 val remoteRepository: IRemoteRepository,
                                                 val databaseRepository: IDatabaseRepository,
                                                 gson: Gson) : BasePresenter<WarningDetailView>(scheduler, "warningDetail") {

    // Takes the first warning found, looking in the local repository before the remote one.
    fun fetchByKey(key: String) {
        // Maybe.concat subscribes to its sources in order, so this remote Maybe is subscribed only
        // after the local source completes with no warning.
        val remoteWarning = remoteRepository.fetchByKey(key).toMaybe()
        @Suppress("UNCHECKED_CAST")
        val warnings = Maybe.concat(localRepository.findByStringKey(key) as Maybe<Warning>, remoteWarning)
        // Element 0 ends the stream at the first warning. If both sources complete empty, only the
        // empty completion action runs, so neither showWarning nor showError is called.
        val firstWarning = FlowableElementAtMaybe(warnings, 0).observeOn(scheduler).subscribeOn(Schedulers.io())
        val observer = MaybeCallbackObserver<Warning>(
                Consumer { view?.showWarning(it) },
                Consumer { view?.showError(it) },
                Functions.EMPTY_ACTION)
        firstWarning.subscribe(observer)
        disposeBag.compositeDisposable.add(observer)
    }
}
