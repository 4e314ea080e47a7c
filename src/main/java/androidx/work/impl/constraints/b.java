/*
 * Runs as a no-argument callback that removes one tracker from the shared map and, if that leaves
 * the map empty, unregisters the shared network callback from the ConnectivityManager and resets
 * the shared fields. All of this happens inside one synchronized block.
 */
package androidx.work.impl.constraints;

import android.net.ConnectivityManager;

import androidx.work.Logger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.MultiActionLambda3;

public final class b implements Function0 {

    public final MultiActionLambda3 a;

    public final ConnectivityManager b;

    public b(final MultiActionLambda3 tracker, final ConnectivityManager connectivityManager) {
        this.a = tracker;
        this.b = connectivityManager;
    }

    @Override
    public final Object invoke() {
        final MultiActionLambda3 tracker = this.a;
        final ConnectivityManager connectivityManager = this.b;
        // Holding this lock makes the removal and the emptiness check one step for any thread that
        // synchronizes on the same object.
        synchronized (SharedNetworkCallback.b) {
            Map c = SharedNetworkCallback.c;
            c.remove(tracker);
            // The shared callback is torn down once its last listener is gone
            if (c.isEmpty()) {
                Logger.get().a(WorkConstraintsTrackerKt.a, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.a);
                SharedNetworkCallback.f = null;
                SharedNetworkCallback.d = null;
                SharedNetworkCallback.e = false;
            }
        }
        return Unit.INSTANCE;
    }
}
