/*
 * Holds one analytics event's time, window index, position and duration, and when the listener set
 * fires the event, passes them with each listener to one of two static collector methods.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventInvoker4 implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final int windowIndex;
    public final long positionMs;
    public final long durationMs;

    public AnalyticsEventInvoker4(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long durationMs, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public final void invoke(Object obj) {
        // eventType 0 goes to q0, and every other value, negative ones included, goes to a. The
        // object passed in must be an AnalyticsListener, or the cast throws ClassCastException.
        switch (this.eventType) {
            case 0: {
                long duration = this.durationMs;
                DefaultAnalyticsCollector.q0(this.eventTime, this.windowIndex, this.positionMs, duration, (AnalyticsListener) obj);
                break;
            }
            default: {
                long duration = this.durationMs;
                DefaultAnalyticsCollector.a(this.eventTime, this.windowIndex, this.positionMs, duration, (AnalyticsListener) obj);
                break;
            }
        }
    }
}
