/*
 * Supplies values to Firebase dependency injection through the Provider interface, picked by tag.
 * The values include an empty set, ExecutorsRegistrar executors, FirebaseMessaging and
 * GaugeManager helpers, a new scheduled executor, null, and a RemoteConfigComponent helper.
 * Nothing is cached in this class, so each get() repeats the underlying call.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class SingletonProvider implements Provider {
    /**
     * The only state is this tag, and it fully determines what get() returns.
     */
    public final int tag;

    public SingletonProvider(int i) {
        this.tag = i;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        int i = this.tag;
        switch (i) {
            case 0:
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.k();
            case 6:
                return FirebaseMessaging.h();
            case 7:
                // A new executor is created on every get(), so each call gets a separate thread.
                return Executors.newSingleThreadScheduledExecutor();
            case 8:
                return GaugeManager.c();
            case 9:
                return GaugeManager.b();
            case 10:
                // Tag 10 yields null, so anything fed by this provider must accept a null value.
                return null;
            // Tag 11 and any other unmatched tag, including negative ones, reach this branch.
            default:
                return RemoteConfigComponent.a();
        }
    }
}
