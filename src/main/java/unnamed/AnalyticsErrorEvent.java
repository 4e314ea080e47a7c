/*
 * Passes one analytics event time and exception to each listener of an ExoPlayer ListenerSet, so a
 * single class can stand in for several error callbacks. The kind fixed at construction picks
 * which static DefaultAnalyticsCollector helper gets the stored time, exception and listener:
 * kinds 0, 1 and 2 have their own helper, and any other value goes to c0.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsErrorEvent implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final Exception exception;
    public final int kind;

    public AnalyticsErrorEvent(AnalyticsListener.EventTime eventTime, Exception exc, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.exception = exc;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.kind;
        Exception exc = this.exception;
        AnalyticsListener.EventTime time = this.eventTime;
        // The cast assumes every object in the listener set is an AnalyticsListener; any other
        // object throws ClassCastException before a helper runs.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        switch (i) {
            case 0:
                DefaultAnalyticsCollector.X(time, exc, analyticsListener);
                return;
            case 1:
                DefaultAnalyticsCollector.t(time, exc, analyticsListener);
                return;
            case 2:
                DefaultAnalyticsCollector.f(time, exc, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.c0(time, exc, analyticsListener);
                return;
        }
    }
}
