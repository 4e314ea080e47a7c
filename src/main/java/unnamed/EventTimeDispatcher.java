/*
 * Holds one analytics event's arguments so that a media3 ListenerSet can hand them to each of its
 * listeners: invoke casts the listener to AnalyticsListener and calls one of two callbacks with
 * the stored event time, window index, position and buffered position. The values are fixed at
 * construction, so every listener reached by the same instance receives the same snapshot, and
 * kind picks the callback.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class EventTimeDispatcher implements ListenerSet.Event {
    public final AnalyticsListener.EventTime eventTime;
    public final long positionMs;
    public final long bufferedPositionMs;
    public final int kind;
    public final int windowIndex;

    public EventTimeDispatcher(AnalyticsListener.EventTime eventTime, int windowIndex, long positionMs, long bufferedPositionMs, int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        this.bufferedPositionMs = bufferedPositionMs;
    }

    @Override
    public final void invoke(Object listener) {
        // kind 0 calls l; every other kind calls B, with the four arguments in the same order.
        switch (kind) {
            case 0:
                ((AnalyticsListener) listener).l(
                        eventTime,
                        windowIndex,
                        positionMs,
                        bufferedPositionMs);
                break;
            default:
                ((AnalyticsListener) listener).B(
                        eventTime,
                        windowIndex,
                        positionMs,
                        bufferedPositionMs);
                break;
        }
    }
}
