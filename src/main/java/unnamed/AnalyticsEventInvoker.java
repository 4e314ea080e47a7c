/*
 * Carries an event time, an int and a boolean so that one event object can pass the same values to
 * each listener in either the ExoPlayer or the media3 ListenerSet. The kind field is fixed at
 * construction and chosen again at invoke time. Kinds 0, 1 and 2 hand the stored values, plus the
 * listener, to three static DefaultAnalyticsCollector methods. Every other kind casts both sides
 * to the media3 AnalyticsListener types. All fields are final, so one instance can be invoked for
 * many listeners with identical values.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker
        implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event {
    public final int kind;
    public final Object eventTime;
    public final int value;
    public final boolean flag;

    /**
     * Always builds kind 2, so invoke routes this event time to DefaultAnalyticsCollector.e0.
     */
    public AnalyticsEventInvoker(
            AnalyticsListener.EventTime eventTime, int value, boolean flag) {
        this.kind = 2;
        this.eventTime = eventTime;
        this.value = value;
        this.flag = flag;
    }

    /**
     * The caller picks kind, and eventTime must match it: an ExoPlayer EventTime for kinds 0 to 2,
     * a media3 EventTime otherwise, or invoke throws ClassCastException.
     */
    public AnalyticsEventInvoker(
            Object eventTime, boolean flag, int value, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.flag = flag;
        this.value = value;
    }

    // Kinds 0 to 2 forward to ExoPlayer listeners, any other kind to a media3 listener
    @Override
    public final void invoke(Object listener) {
        int kind = this.kind;
        int value = this.value;
        boolean flag = this.flag;
        Object ev = this.eventTime;
        switch (kind) {
            case 0:
                DefaultAnalyticsCollector.P(
                        (AnalyticsListener.EventTime) ev,
                        value,
                        flag,
                        (AnalyticsListener) listener);
                return;
            case 1:
                DefaultAnalyticsCollector.m(
                        (AnalyticsListener.EventTime) ev,
                        value,
                        flag,
                        (AnalyticsListener) listener);
                return;
            case 2:
                DefaultAnalyticsCollector.e0(
                        (AnalyticsListener.EventTime) ev,
                        value,
                        flag,
                        (AnalyticsListener) listener);
                return;
            default:
                androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime eventTime =
                        (androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) ev;
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) listener).h(eventTime, flag, value);
                return;
        }
    }
}
