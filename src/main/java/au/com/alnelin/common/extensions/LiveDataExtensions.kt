/*
 * Adds two LiveData helpers: one observes with null values dropped, and one posts the Trigger
 * marker to signal an event.
 */
package au.com.alnelin.common.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import au.com.alnelin.misc.Trigger

fun <T> LiveData<T>.observeLiveData(lifecycleOwner: LifecycleOwner, function: (it: T & Any) -> Unit) {
    observe(lifecycleOwner, Observer {
        // Null emissions are skipped, so the callback only ever sees non-null values.
        it?.let(function)
    })
}

fun MutableLiveData<Any>.trigger() {
    // Uses the value setter, so it must be called on the main thread.
    value = Trigger
}
