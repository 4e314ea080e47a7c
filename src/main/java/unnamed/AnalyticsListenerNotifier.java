/*
 * Delivers an event time and a boolean to the Media3 AnalyticsListener that a ListenerSet passes
 * in, calling one of four listener methods picked by the variant.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsListenerNotifier implements ListenerSet.Event {
    /**
     * 0 calls a, 1 calls f, 2 calls d, and every other value calls x, each with the same event
     * time and flag.
     */
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean value;

    public AnalyticsListenerNotifier(AnalyticsListener.EventTime eventTime, boolean value, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener.EventTime eventTime = this.eventTime;
        boolean value = this.value;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (this.variant) {
            case 0:
                // getClass() works here only as a null check, so a null listener throws
                // NullPointerException before a is reached.
                analyticsListener.getClass();
                analyticsListener.a(eventTime, value);
                return;
            case 1:
                analyticsListener.f(eventTime, value);
                return;
            case 2:
                analyticsListener.d(eventTime, value);
                return;
            default:
                analyticsListener.x(eventTime, value);
                return;
        }
    }
}
