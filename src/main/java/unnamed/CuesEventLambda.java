/*
 * Carries a cue list to listeners from either listener-set library, choosing the listener kind by
 * a code set at construction: 1 for the com.google.android.exoplayer2 Player.Listener, and any
 * value other than 0 or 1 for the media3 one.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.exoplayer2.Player;

import java.util.List;

public final class CuesEventLambda implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int type;
    public final List cues;

    public CuesEventLambda(AnalyticsListener.EventTime eventTime, List cues) {
        this.type = 0;
        this.cues = cues;
    }

    public CuesEventLambda(List cues, int type) {
        this.type = type;
        this.cues = cues;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object listener) {
        // Each branch casts the listener, so the listener must match the type code or invoke
        // throws ClassCastException; the list is passed on as stored, without a null check.
        switch (this.type) {
            case 0:
                ((AnalyticsListener) listener).getClass();
                return;
            case 1:
                ((Player.Listener) listener).onCues(this.cues);
                return;
            default:
                ((androidx.media3.common.Player.Listener) listener).onCues(this.cues);
                return;
        }
    }
}
