/*
 * Wraps one analytics event time and one long value so that a ListenerSet can hand them to each
 * ExoPlayer AnalyticsListener it invokes this event with. The variant chosen at construction
 * decides which static DefaultAnalyticsCollector method receives the pair together with the
 * listener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher2 implements ListenerSet.Event {
    /**
     * Picks the target: 0, 1 and 2 go to Q, A and G, and any other value, negative ones included,
     * falls through to S.
     */
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final long value;

    public AnalyticsEventDispatcher2(AnalyticsListener.EventTime eventTime, long value, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // The cast assumes the ListenerSet only holds AnalyticsListener instances, and any other
        // object throws ClassCastException.
        switch (this.variant) {
            case 0:
                DefaultAnalyticsCollector.Q(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.A(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.G(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.S(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
