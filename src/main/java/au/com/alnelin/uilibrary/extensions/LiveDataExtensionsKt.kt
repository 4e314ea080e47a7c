/*
 * Adds an observe overload for nullable LiveData whose callback receives only non-null values as
 * T.
 */
package au.com.alnelin.uilibrary.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T?>.observe(owner: LifecycleOwner, function: (T) -> Unit) {
    // Only non-null values are passed on
    observe(owner, Observer { value -> if (value != null) function(value) })
}
