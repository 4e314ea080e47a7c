/*
 * Holds one string-valued analytics event with its event time, so that a ListenerSet can deliver
 * it to each AnalyticsListener. invoke casts the listener and forwards the time, the string and
 * the listener to a DefaultAnalyticsCollector static method chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsStringEvent2 implements ListenerSet.Event {
    /**
     * Only 0 selects the first method; every other value, including 1 and negatives, takes the
     * default branch.
     */
    public final int kind;

    public final AnalyticsListener.EventTime eventTime;

    public final String value;

    public AnalyticsStringEvent2(AnalyticsListener.EventTime eventTime, String str, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.value = str;
    }

    @Override
    public final void invoke(final Object listener) {
        switch (kind) {
            case 0: {
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.b(this.eventTime, this.value, analyticsListener);
                return;
            }
            default: {
                AnalyticsListener analyticsListener2 = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.k0(this.eventTime, this.value, analyticsListener2);
            }
        }
    }
}
