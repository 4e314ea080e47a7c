/*
 * Wraps an analytics event time and an int so that, when a listener set replays the event, each
 * AnalyticsListener receives them through one of nine callbacks chosen by a type code. The
 * constructors fix or accept that code, and invoke reads it on every call, so one instance makes
 * the same call on every listener it is handed.
 */
package unnamed;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventLambda implements ListenerSet.Event {
    public final int type;
    public final int value;
    public final AnalyticsListener.EventTime eventTime;

    public AnalyticsEventLambda(int i, long j, AnalyticsListener.EventTime eventTime) {
        this.type = 0;
        this.eventTime = eventTime;
        this.value = i;
    }

    /**
     * The type comes from the third argument as given, so any int is accepted; values outside 0 to
     * 7 fall to the default branch.
     */
    public AnalyticsEventLambda(AnalyticsListener.EventTime eventTime, int i, int i2) {
        this.type = i2;
        this.eventTime = eventTime;
        this.value = i;
    }

    public AnalyticsEventLambda(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {
        this.type = 4;
        this.eventTime = eventTime;
        this.value = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.value;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Example: an instance built with (eventTime, 5, 3) calls p(eventTime, 5) on each
        // listener.
        switch (this.type) {
            case 0:
                analyticsListener.L(eventTime, i);
                return;
            case 1:
                analyticsListener.v(eventTime, i);
                return;
            case 2:
                // getClass throws NullPointerException here when the listener is null, before the
                // callback is reached.
                analyticsListener.getClass();
                analyticsListener.u(eventTime, i);
                return;
            case 3:
                analyticsListener.p(eventTime, i);
                return;
            case 4:
                analyticsListener.r(eventTime, i);
                return;
            case 5:
                analyticsListener.J(eventTime, i);
                return;
            case 6:
                analyticsListener.y(eventTime, i);
                return;
            case 7:
                analyticsListener.C(eventTime, i);
                return;
            default:
                analyticsListener.R(eventTime, i);
                return;
        }
    }
}
