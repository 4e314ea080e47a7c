/*
 * Disposal handle with two modes picked by variant. Mode 0 treats primary as a HandlerContext and
 * secondary as a Runnable, and calls removeCallbacks with that Runnable on the context's c field.
 * Any other mode treats primary as a path and secondary as a callback. It removes the callback
 * from the observer mapped to that path in MulticastFileObserver.c, while holding the
 * MulticastFileObserver.b lock, and stops and unmaps the observer once its callback set is empty.
 */
package unnamed;

import androidx.datastore.core.MulticastFileObserver;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerOrObserverDisposable implements DisposableHandle {

    public final int variant;
    public final Object primary;
    public final Object secondary;

    public HandlerOrObserverDisposable(int variant, Object primary, Object secondary) {
        this.variant = variant;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void dispose() {
        int variant = this.variant;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (variant) {
            case 0:
                ((HandlerContext) primary).c.removeCallbacks((Runnable) secondary);
                return;
            default:
                String path = (String) primary;
                Function1 observerCallback = (Function1) secondary;
                // Lookup, callback removal and map removal happen as one step for any code that
                // locks the same object, so none of it sees a stopped observer still mapped.
                synchronized (MulticastFileObserver.b) {
                    LinkedHashMap observers = MulticastFileObserver.c;
                    MulticastFileObserver multicastFileObserver = (MulticastFileObserver) observers.get(path);
                    // If no observer is mapped to the path, dispose does nothing.
                    if (multicastFileObserver != null) {
                        multicastFileObserver.a.remove(observerCallback);
                        // Watching only stops when the last callback goes; for example, with two
                        // callbacks on one path, the first dispose leaves the observer watching.
                        if (multicastFileObserver.a.isEmpty()) {
                            observers.remove(path);
                            multicastFileObserver.stopWatching();
                        }
                    }
                }
                return;
        }
    }
}
