/*
 * Holds an EventTime and a MediaLoadData, and on each invoke hands them with the given
 * AnalyticsListener to DefaultAnalyticsCollector.p for kind 0, or to DefaultAnalyticsCollector.D
 * for any other kind. No state changes between calls, so one instance can be invoked once for each
 * listener in a set.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MediaLoadEvent implements ListenerSet.Event
{
    /**
     * Only 0 is singled out, so every other value reaches DefaultAnalyticsCollector.D.
     */
    public final int kind;
    
    public final AnalyticsListener.EventTime eventTime;
    public final MediaLoadData loadData;

    public MediaLoadEvent(final AnalyticsListener.EventTime eventTime, final MediaLoadData loadData, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadData = loadData;
    }
    
    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final MediaLoadData loadData = this.loadData;
                // The listener set must pass AnalyticsListener objects, or the cast throws
                // ClassCastException.
                final AnalyticsListener analyticsListener = (AnalyticsListener)o;
                DefaultAnalyticsCollector.p(this.eventTime, loadData, analyticsListener);
                return;
            }
            default: {
                final MediaLoadData loadData2 = this.loadData;
                final AnalyticsListener analyticsListener2 = (AnalyticsListener)o;
                DefaultAnalyticsCollector.D(this.eventTime, loadData2, analyticsListener2);
                return;
            }
        }
    }
}
