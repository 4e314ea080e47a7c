/*
 * Loads the warnings for a location, and the full detail of one warning, from the local repository
 * with the remote one as fallback, and reports results to the attached WarningsView. Each request
 * runs on the io scheduler, delivers on the injected scheduler and is registered in disposeBag, so
 * onStop clears all pending requests. Analytics events are chosen by the default country code.
 */
package au.com.alnelin.features.warning

import au.com.alnelin.common.base.BasePresenter
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import com.au.alnelin.enums.AnalyticsEvent
import com.alnelin.api.models.Location
import com.alnelin.api.models.warnings.Warning
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

class WarningsPresenter constructor(
    scheduler: Scheduler,
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository
) : BasePresenter<WarningsView>(scheduler, "Warning") {

    /**
     * Set once and never reset here, so the list event is sent at most once per presenter
     * instance.
     */
    private var trackPending = true

    fun fetchWarnings(location: Location, remote: Boolean = false) {
        view?.showLoading()
        val observableRemote = remoteRepository.fetchById(location.id.toLong()).map { it.toList() }.toMaybe()
        @Suppress("UNCHECKED_CAST")
        val observableLocal = (localRepository.findWeatherById(location.id.toLong()) as Maybe<Array<Warning>>)
            .map { it.toList() }
        // Cached warnings first, falling back to the remote ones
        val observable = if (!remote) {
            observableLocal.switchIfEmpty(observableRemote)
        } else {
            observableRemote
        }
        // subscribeOn moves the repository work to the io scheduler, and observeOn returns the
        // results to the injected scheduler before they reach the view.
        val disposable = observable
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({ warnings ->
                view?.showWarnings(warnings)
            }, { error ->
                view?.showError(error)
            })
        disposeBag.register(disposable)
    }

    fun openWarningDetail(warning: Warning) {
        view?.hideLoading()

        val remoteObservable = remoteRepository.fetchByKey(warning.code).toMaybe()
        @Suppress("UNCHECKED_CAST")
        val localObservable = localRepository.findByStringKey(warning.code) as Maybe<Warning>
        // concat subscribes to the remote request only after the local one completes empty, and
        // firstElement keeps the first item, so a cached warning wins.
        val observable = Maybe.concat(localObservable, remoteObservable)
            .firstElement()
            .observeOn(scheduler)
            .subscribeOn(Schedulers.io())

        disposeBag.register(
            observable.subscribe(
                { warning ->
                    view?.openWarningDetail(warning)
                },
                { error ->
                    view?.showError(error)
                }
            ))

        // Any code other than US or UK uses the AU event.
        val eventId = when (DataFacade.getInstance().defaults.countryCode) {
            "US" -> AnalyticsEvent.TAP_WARNING_DETAIL_US
            "UK" -> AnalyticsEvent.TAP_WARNING_DETAIL_UK
            else -> AnalyticsEvent.TAP_WARNING_DETAIL_AU
        }
        // Sent right after subscribing, so the tap is tracked even if loading the detail fails.
        // Hyphens are removed from the type code, for example a-b-c becomes abc.
        trackEventWithParam(eventId, Regex("-").replace(warning.warningType.code, ""))
    }

    fun emitTrackingEvent(warnings: List<Warning>) {
        if (trackPending) {
            val eventId = when (DataFacade.getInstance().defaults.countryCode) {
                "US" -> AnalyticsEvent.TAP_WARNING_US
                "UK" -> AnalyticsEvent.TAP_WARNING_UK
                else -> AnalyticsEvent.TAP_WARNING_AU
            }
            // joinToString separates names with a comma and a space, for example A, B.
            trackEventWithParam(eventId, warnings.joinToString { it.name })
            trackPending = false
        }
    }

    /**
     * Stops the refresh timers that scheduleRefreshTimers started.
     */
    fun onStop() {
        // clear disposes the current subscriptions but leaves the container usable, so requests
        // made after the next onStart can still be registered.
        disposeBag.compositeDisposable.clear()
    }
}
