/*
 * Adapts several lifecycle reactions to one LifecycleEventObserver, with kind choosing the
 * reaction and target holding the object it updates. Depending on kind, it forwards the event to a
 * lambda, or it passes a matching navigation back stack entry to b when a fragment is destroyed.
 * It can also mirror the lifecycle state onto a navigation controller and its entries, track a
 * flag between start and stop, or call d on an int state on resume. Any kind from 5 upward, or
 * below 0, calls f on a compose view when destroyed.
 */
package unnamed

import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.platform.AbstractComposeView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavControllerImpl
import androidx.savedstate.internal.SavedStateRegistryImpl
import kotlin.collections.CollectionsKt

class LifecycleCallback(
    val target: Any,
    val kind: Int
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        when (this.kind) {
            0 -> {
                val block = this.target as Function1<Lifecycle.Event, Unit>
                block(event)
            }
            1 -> {
                val navigator = this.target as FragmentNavigator
                // Only ON_DESTROY is handled, and source must be a Fragment; any other owner
                // throws ClassCastException here.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    val fragment = source as Fragment
                    // The last entry whose id matches the fragment's tag is used
                    var match: NavBackStackEntry? = null
                    for (element in navigator.b().f.value as Iterable<*>) {
                        val entry = element as NavBackStackEntry
                        if (entry.f == fragment.tag) {
                            match = entry
                        }
                    }
                    // When no entry's id matches the tag, nothing is logged or passed to b.
                    match?.let {
                        if (FragmentNavigator.o()) {
                            Log.v(
                                "FragmentNavigator",
                                "Marking transition complete for entry $it due to fragment $source" +
                                    " lifecycle reaching DESTROYED"
                            )
                        }
                        navigator.b().b(it)
                    }
                }
            }
            2 -> {
                val controller = this.target as NavControllerImpl
                // The target state is recorded on every event, even when c is null and no entries
                // are updated.
                controller.r = event.targetState
                if (controller.c != null) {
                    val backStackEntry = CollectionsKt.m0(controller.f)
                    for (element in backStackEntry) {
                        val entry = element as NavBackStackEntry
                        val entryImpl = entry.h
                        entryImpl.a.d = event.targetState
                        entryImpl.d = event.targetState
                        entryImpl.c()
                    }
                }
            }
            3 -> {
                val registry = this.target as SavedStateRegistryImpl
                // h becomes true on ON_START and false on ON_STOP; every other event leaves it as
                // it was.
                if (event === Lifecycle.Event.ON_START) {
                    registry.h = true
                } else if (event === Lifecycle.Event.ON_STOP) {
                    registry.h = false
                }
            }
            4 -> {
                val state = this.target as MutableIntState
                if (event === Lifecycle.Event.ON_RESUME) {
                    // Only ON_RESUME triggers the call, with intValue plus one as its argument,
                    // for example 1 when the value is 0.
                    state.d(state.intValue + 1)
                }
            }
            else -> if (event === Lifecycle.Event.ON_DESTROY) (this.target as AbstractComposeView).f()
        }
    }
}
