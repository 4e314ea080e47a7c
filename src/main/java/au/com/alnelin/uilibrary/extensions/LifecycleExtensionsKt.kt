/*
 * Launches collection of a Flow in the given scope when the owner starts, and passes each value to
 * function. A second observer removes the start hook at the first stop.
 */
package au.com.alnelin.uilibrary.extensions

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun <T> Flow<T>.collectInLifecycle(scope: LifecycleCoroutineScope, activity: LifecycleOwner, function: (T) -> Unit) {
    val observer = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            scope.launch {
                collect {
                    function(it)
                }
            }
        }
    }
    activity.lifecycle.addObserver(observer)
    // This observer unregisters the start observer at the first onStop, so later onStart events
    // launch no further collectors.
    activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onStop(owner: LifecycleOwner) {
            activity.lifecycle.removeObserver(observer)
        }
    })
}
