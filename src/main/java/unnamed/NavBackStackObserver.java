/*
 * Lifecycle observer that keeps one NavBackStackEntry in a caller-supplied list while the observed
 * owner is started. It adds the entry on ON_START if the entry is absent, and removes it on
 * ON_STOP.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class NavBackStackObserver implements LifecycleEventObserver {
    public final boolean retainOnStop;
    public final List backStack;
    public final NavBackStackEntry entry;

    public NavBackStackObserver(boolean retainOnStop, List backStack, NavBackStackEntry entry) {
        this.retainOnStop = retainOnStop;
        this.backStack = backStack;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // When retainOnStop is true, every event adds the entry if absent, ON_STOP included. The
        // entry is then missing only right after ON_STOP, and the next event puts it back.
        if (this.retainOnStop && !this.backStack.contains(this.entry)) {
            this.backStack.add(this.entry);
        }

        // The contains checks stop the list, which allows duplicates, from holding the entry
        // twice.
        if (event == Lifecycle.Event.ON_START && !this.backStack.contains(this.entry)) {
            this.backStack.add(this.entry);
        }

        if (event == Lifecycle.Event.ON_STOP) {
            this.backStack.remove(this.entry);
        }
    }
}
