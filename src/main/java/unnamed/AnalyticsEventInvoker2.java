/*
 * Packs an event time and an integer type so that a ListenerSet can deliver the event to each
 * listener later. invoke casts the listener to AnalyticsListener and forwards both values to one
 * of six static DefaultAnalyticsCollector methods, picked by the type.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker2 implements ListenerSet.Event {
    public final int type;

    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventInvoker2(AnalyticsListener.EventTime eventTime, int i) {
        this.type = i;
        this.eventTime = eventTime;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Types 0 through 4 each map to a fixed method, and any other value, such as 5 or -1,
        // reaches a0. The cast throws ClassCastException if the set holds an object that is not an
        // AnalyticsListener.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.m0(this.eventTime, (AnalyticsListener) obj);
                break;
            case 1:
                DefaultAnalyticsCollector.H(this.eventTime, (AnalyticsListener) obj);
                break;
            case 2:
                DefaultAnalyticsCollector.y(this.eventTime, (AnalyticsListener) obj);
                break;
            case 3:
                DefaultAnalyticsCollector.B(this.eventTime, (AnalyticsListener) obj);
                break;
            case 4:
                DefaultAnalyticsCollector.M(this.eventTime, (AnalyticsListener) obj);
                break;
            default:
                DefaultAnalyticsCollector.a0(this.eventTime, (AnalyticsListener) obj);
                break;
        }
    }
}
