/*
 * Base ViewModel that gives subclasses a lazily created DisposeBag and a LiveData of ViewStates.
 * onCleared reads the bag, which creates it if it is still unused, and then disposes it.
 */
package au.com.alnelin.customweatheralert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import au.com.alnelin.common.DisposeBag

open class BaseViewModel : ViewModel() {
    private val disposeBagLazy = lazy { DisposeBag() }
    val disposeBag: DisposeBag get() = disposeBagLazy.value
    val stateLiveData = MutableLiveData<ViewStates>()

    override fun onCleared() {
        disposeBag.dispose()
    }
}
