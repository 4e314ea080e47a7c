/*
 * Base for this module's view models: a lazily made DisposeBag, a LiveData, and a state flow that
 * starts at ViewStates.Start.
 */
package au.com.alnelin.inlinemaps

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.uilibrary.ViewStates
import kotlinx.coroutines.flow.MutableStateFlow

open class BaseViewModel : ViewModel() {

    private val disposeBagLazy = lazy { DisposeBag() }

    val disposeBag by disposeBagLazy

    val liveData = MutableLiveData<Any?>()

    val viewStateFlow: MutableStateFlow<Any?> = MutableStateFlow(ViewStates.Start)

    /**
     * Final so that no subclass can skip disposal; reading disposeBag here creates the bag if
     * nothing used it before.
     */
    final override fun onCleared() {
        disposeBag.dispose()
    }
}
