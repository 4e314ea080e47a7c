/*
 * Holds an event time, media load data and a selector int. When the ListenerSet invokes it with an
 * AnalyticsListener, it passes the time and data to one of two listener callbacks, chosen by the
 * selector.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsLoadEvent implements ListenerSet.Event {

    public final AnalyticsListener.EventTime eventTime;

    public final MediaLoadData loadData;

    public final int event;
    @Override
    public final void invoke(Object object) {
        // Selector 0 calls K. Every other value, including negatives, falls through to T.
        switch (this.event) {
            case 0:
                ((AnalyticsListener) object).K(this.eventTime, this.loadData);
                return;
            default:
                ((AnalyticsListener) object).T(this.eventTime, this.loadData);
        }
    }

    public AnalyticsLoadEvent(AnalyticsListener.EventTime eventTime, MediaLoadData loadData1, int i) {
        this.event = i;
        this.eventTime = eventTime;
        this.loadData = loadData1;
    }
}
