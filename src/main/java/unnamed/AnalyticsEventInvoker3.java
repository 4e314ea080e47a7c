/*
 * Defers one analytics callback so a ListenerSet can run it for each listener. The object captures
 * an event time, an int stored as windowIndex and a kind code. invoke casts the listener to
 * AnalyticsListener and passes all three values to one static DefaultAnalyticsCollector method
 * chosen by kind. Kinds 0 to 4 each have their own method, and any other kind, negative or above
 * 4, goes to z.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker3 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;

    /**
     * The argument order matters: the second int becomes windowIndex and the third becomes kind,
     * so new AnalyticsEventInvoker3(t, 2, 0) stores windowIndex 2 and selects the L branch.
     */
    public AnalyticsEventInvoker3(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.kind = i2;
        this.eventTime = eventTime;
        this.windowIndex = i;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int i = this.windowIndex;
                AnalyticsListener listener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.L(this.eventTime, i, listener);
                return;
            case 1:
                int i2 = this.windowIndex;
                AnalyticsListener listener2 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.h(this.eventTime, i2, listener2);
                return;
            case 2:
                int i3 = this.windowIndex;
                AnalyticsListener listener3 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.q(this.eventTime, i3, listener3);
                return;
            case 3:
                int i4 = this.windowIndex;
                AnalyticsListener listener4 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.T(this.eventTime, i4, listener4);
                return;
            case 4:
                int i5 = this.windowIndex;
                AnalyticsListener listener5 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.n(this.eventTime, i5, listener5);
                return;
            default:
                int i6 = this.windowIndex;
                AnalyticsListener listener6 = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.z(this.eventTime, i6, listener6);
                return;
        }
    }
}
