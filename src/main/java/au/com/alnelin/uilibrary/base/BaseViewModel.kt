/*
 * Gives screen view models a shared base: a view-state flow starting at ViewStates.Start, a data
 * flow starting at null, a lazily built DisposeBag disposed in onCleared, and event forwarding to
 * Tracking.
 */
package au.com.alnelin.uilibrary.base

import androidx.lifecycle.ViewModel
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.uilibrary.ViewStates
import com.au.alnelin.Tracking
import com.au.alnelin.enums.AnalyticsEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

open class BaseViewModel(private val tracking: Tracking) : ViewModel() {
    /**
     * Built on the first getDisposeBag call; onCleared also calls it, so a bag is created then if
     * none existed yet.
     */
    private val disposeBagLazy = lazy { DisposeBag() }

    val mutableData = MutableStateFlow<Any?>(null)
    val mutableViewState = MutableStateFlow<ViewStates?>(ViewStates.Start)
    val viewState: MutableStateFlow<ViewStates?> get() = mutableViewState

    val data: StateFlow<Any?> = mutableData

    override fun onCleared() {
        this.getDisposeBag().dispose()
    }

    fun getDisposeBag(): DisposeBag {
        return disposeBagLazy.value
    }

    fun trackEvent(event: AnalyticsEvent, label: String) {
        tracking.trackEvent(
            event,
            label
        )
    }
}
