/*
 * Wraps one event time and one Format as a ListenerSet.Event, so a ListenerSet can deliver the
 * same call to each registered AnalyticsListener. The kind chosen at construction decides which of
 * two listener callbacks invoke reaches.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final Format format;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        Format format = this.format;
        AnalyticsListener.EventTime eventTime = this.eventTime;
        // The cast assumes every object the ListenerSet passes in is an AnalyticsListener; any
        // other object throws ClassCastException here.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 routes to n. Every other kind, including negative or unknown values, falls
        // through to i, so a new event needs its own case before default.
        switch (this.kind) {
            case 0:
                analyticsListener.n(eventTime, format);
                break;
            default:
                analyticsListener.i(eventTime, format);
                break;
        }
    }
}
