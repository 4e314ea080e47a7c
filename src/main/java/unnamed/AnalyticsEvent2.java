/*
 * Holds one analytics event time, window index and position in milliseconds, and replays them to a
 * listener when invoked. The constructor chosen fixes kind: new AnalyticsEvent2(t, 2, 500L)
 * matches the int-then-long form and sets kind 0, while new AnalyticsEvent2(t, 500L, 2) sets kind
 * 1.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long positionMs;
    public final int windowIndex;
    public final int kind;


    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs) {
        this.kind = 0;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Kind 0 sends the values to DefaultAnalyticsCollector.O and any other kind to
        // DefaultAnalyticsCollector.e, both in the order eventTime, windowIndex, positionMs,
        // listener. obj must be an AnalyticsListener or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                long position = this.positionMs;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.O(this.eventTime, this.windowIndex, position, analyticsListener);
                return;
            default:
                int index = this.windowIndex;
                AnalyticsListener analyticsListener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.e(this.eventTime, index, this.positionMs, analyticsListener2);
                return;
        }
    }

    public AnalyticsEvent2(AnalyticsListener.EventTime eventTime, long positionMs, int windowIndex) {
        this.kind = 1;
        this.eventTime = eventTime;
        this.positionMs = positionMs;
        this.windowIndex = windowIndex;
    }
}
