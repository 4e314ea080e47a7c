/*
 * Bundles two objects and an int for one deferred call. As a ListenerSet event it dispatches to
 * each listener by kind. As a synchronization critical section it passes the same fields to
 * Uploader.f. Which meaning of first, second and value holds depends on the interface used and on
 * kind, and a mismatch throws ClassCastException in the casts.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerEventDispatcher
        implements ListenerSet.Event, SynchronizationGuard.CriticalSection {
    public final int kind;

    public final Object first;

    public final Object second;

    public final int value;


    /**
     * Fixes kind at 1, so invoke takes the position-change branch with reason stored as value.
     */
    public PlayerEventDispatcher(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        this.kind = 1;
        this.value = reason;
        this.first = oldPosition;
        this.second = newPosition;
    }

    /**
     * Ignores kind. first must be an Uploader and second a TransportContext, as passed through the
     * four-argument constructor.
     */
    @Override
    public final Object execute() {
        return Uploader.f((Uploader) this.first, (TransportContext) this.second,
                this.value);
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects an EventTime and a MediaItem, and obj is the listener being
                // notified.
                DefaultAnalyticsCollector.I((AnalyticsListener.EventTime) this.first,
                        (MediaItem) this.second, this.value,
                        (AnalyticsListener) obj);
                break;
            default:
                Player.PositionInfo oldPosition =
                        (Player.PositionInfo) this.first;
                Player.PositionInfo newPosition =
                        (Player.PositionInfo) this.second;
                Player.Listener listener = (Player.Listener) obj;
                // The reason comes first here, ahead of the old and new positions.
                SimpleBasePlayer.d(this.value, oldPosition, newPosition, listener);
        }
    }

    /**
     * General form: the caller chooses kind and must supply field types that match the interface
     * it will be used through.
     */
    public PlayerEventDispatcher(Object first, Object second, int value, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
