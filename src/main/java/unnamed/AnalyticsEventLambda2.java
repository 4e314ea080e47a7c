/*
 * Carries an analytics event time and media metadata so that both can be delivered to each
 * AnalyticsListener in a ListenerSet. When invoked, the listener is cast to AnalyticsListener and
 * all three values go to one of two static DefaultAnalyticsCollector methods, chosen by kind.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventLambda2 implements ListenerSet.Event {
    public final int kind;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public AnalyticsEventLambda2(AnalyticsListener.EventTime eventTime, MediaMetadata metadata, int i) {
        this.kind = i;
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        MediaMetadata mediaMetadata = this.metadata;
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // Kind 0 selects l; every other value, including negative ones, selects b0.
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.l(this.eventTime, mediaMetadata, analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.b0(this.eventTime, mediaMetadata, analyticsListener);
                return;
        }
    }
}
