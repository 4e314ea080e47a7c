/*
 * Delivers one load event to analytics listeners. It is a ListenerSet.Event holding an EventTime,
 * a LoadEventInfo and a MediaLoadData. invoke forwards all three, plus the listener, to a static
 * DefaultAnalyticsCollector method chosen by kind: r for 0, x for 1 and g for any other value.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class LoadEventDispatcher implements ListenerSet.Event {

    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData mediaData;

    public LoadEventDispatcher(final AnalyticsListener.EventTime eventTime, final LoadEventInfo loadInfo, final MediaLoadData mediaData, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.loadInfo = loadInfo;
        this.mediaData = mediaData;
    }

    /**
     * ListenerSet calls invoke once per listener, so the three captured objects are shared by
     * every listener that receives this event; obj must be an AnalyticsListener or the cast throws
     * ClassCastException.
     */
    @Override
    public final void invoke(final Object obj) {
        switch (this.kind) {
            default: {
                final AnalyticsListener analyticsListener = (AnalyticsListener)obj;
                DefaultAnalyticsCollector.g(this.eventTime, this.loadInfo, this.mediaData, analyticsListener);
                break;
            }
            case 1: {
                final AnalyticsListener analyticsListener2 = (AnalyticsListener)obj;
                DefaultAnalyticsCollector.x(this.eventTime, this.loadInfo, this.mediaData, analyticsListener2);
                break;
            }
            case 0: {
                final AnalyticsListener analyticsListener3 = (AnalyticsListener)obj;
                DefaultAnalyticsCollector.r(this.eventTime, this.loadInfo, this.mediaData, analyticsListener3);
                break;
            }
        }
    }
}
