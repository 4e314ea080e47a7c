/*
 * Packages one analytics notification that carries a boolean, so that a ListenerSet can replay it
 * to each AnalyticsListener. The constructor fixes the event time, the flag and a kind code.
 * invoke casts the listener and passes all three values to one static DefaultAnalyticsCollector
 * method, chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsBooleanEvent implements ListenerSet.Event {
    /**
     * Selects the collector method. Values 0, 1 and 2 each have their own case, and any other
     * value, including negatives, falls to the default branch.
     */
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;

    public final boolean flag;

    public AnalyticsBooleanEvent(AnalyticsListener.EventTime eventTime, int kind, boolean flag) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(final Object listener) {
        switch (kind) {
            case 0: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.d(this.eventTime, this.flag, analyticsListener);
                return;
            }
            case 1: {
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.F(this.eventTime, this.flag, analyticsListener2);
                return;
            }
            case 2: {
                AnalyticsListener analyticsListener3 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.v(this.eventTime, this.flag, analyticsListener3);
                return;
            }
            default: {
                AnalyticsListener analyticsListener4 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.K(this.eventTime, this.flag, analyticsListener4);
            }
        }
    }
}
