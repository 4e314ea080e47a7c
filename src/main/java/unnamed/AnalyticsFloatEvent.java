/*
 * Delivers a float level with an event time to one listener per invoke, for either the media3 or
 * the exoplayer2 ListenerSet, since both Event interfaces share this invoke. The mode decides the
 * casts, so an instance works only with the set matching its mode.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;

public final class AnalyticsFloatEvent implements ListenerSet.Event, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int mode;
    public final Object eventTime;
    public final float level;

    public AnalyticsFloatEvent(Object eventTime, float level, int mode) {
        this.mode = mode;
        this.eventTime = eventTime;
        this.level = level;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.mode;
        float level = this.level;
        Object eventTime = this.eventTime;
        switch (i) {
            case 0:
                // Mode 0 treats both values as media3 types and calls w on the listener directly.
                AnalyticsListener.EventTime time = (AnalyticsListener.EventTime) eventTime;
                ((AnalyticsListener) obj).w(time, level);
                return;
            default:
                // Other modes cast to exoplayer2 types and route through
                // DefaultAnalyticsCollector.u instead.
                DefaultAnalyticsCollector.u((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) eventTime, level, (com.google.android.exoplayer2.analytics.AnalyticsListener) obj);
                return;
        }
    }
}
