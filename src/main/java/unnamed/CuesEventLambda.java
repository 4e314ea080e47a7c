package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.exoplayer2.Player;

import java.util.List;

/**
 * Serves both the media3 and exoplayer2 ListenerSet. type must match the listener kind, since a
 * mismatched cast throws ClassCastException.
 */
public final class CuesEventLambda implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int type;
    public final List cues;

    public CuesEventLambda(AnalyticsListener.EventTime eventTime, List list) {
        this.type = 0;
        this.cues = list;
    }

    public CuesEventLambda(List list, int i) {
        this.type = i;
        this.cues = list;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.type) {
            // Type 0 delivers nothing; it only throws NullPointerException on a null listener.
            case 0:
                ((AnalyticsListener) obj).getClass();
                return;
            case 1:
                List cues = this.cues;
                ((Player.Listener) obj).onCues(cues);
                return;
            default:
                List cues2 = this.cues;
                ((androidx.media3.common.Player.Listener) obj).onCues(cues2);
                return;
        }
    }
}
