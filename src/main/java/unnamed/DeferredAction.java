/*
 * One holder for three callback interfaces: a Tasks Continuation, an ExoPlayer ListenerSet event
 * and a datatransport critical section. Each method casts owner and data to the types its target
 * needs and forwards them, with time, to a static method. Only the method that matches the stored
 * types works; for example, calling execute() on an instance built with a ConfigFetchHandler
 * throws ClassCastException.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class DeferredAction implements Continuation, ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final Object owner;
    public final long time;
    public final Object data;

    public DeferredAction(final ConfigFetchHandler owner, final long time, final HashMap data) {
        this.owner = owner;
        this.time = time;
        this.data = data;
    }

    /**
     * Untyped constructor for the Uploader and analytics cases; the caller must supply owner and
     * data of the types the matching method casts to.
     */
    public DeferredAction(final Object owner, final long time, final Object data) {
        this.owner = owner;
        this.data = data;
        this.time = time;
    }

    @Override
    public Object execute() {
        return Uploader.g((Uploader) owner, (TransportContext) data, time);
    }

    @Override
    public void invoke(final Object o) {
        // Here owner is the EventTime, and the listener comes in as the argument.
        DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) owner, data, time, (AnalyticsListener) o);
    }

    @Override
    public Object then(final Task task) {
        return ConfigFetchHandler.e(
                (ConfigFetchHandler) owner,
                time,
                (HashMap) data,
                task
        );
    }
}
