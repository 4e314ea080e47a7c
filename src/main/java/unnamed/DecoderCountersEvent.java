/*
 * Carries an analytics event time and a DecoderCounters object so that one ListenerSet.Event can
 * deliver them to each AnalyticsListener in a listener set. invoke casts the listener and passes
 * time, counters and listener, in that order, to one of four static DefaultAnalyticsCollector
 * helpers chosen by switching_field. The fields are final, so each listener receives the same
 * pair.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DecoderCountersEvent implements ListenerSet.Event {
    public final int switching_field;
    public final AnalyticsListener.EventTime settingEventTime;
    public final DecoderCounters setMediaItems;

    /**
     * The selector is the last argument, so the same time and counters can be routed to any of the
     * four helpers.
     */
    public DecoderCountersEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
        this.switching_field = i;
        this.settingEventTime = eventTime;
        this.setMediaItems = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        // Values 0, 1 and 2 select k, o and c. Every other value, including negatives, goes to Z.
        // Each case casts the listener itself, so a non-AnalyticsListener argument fails with
        // ClassCastException before any helper runs.
        switch (this.switching_field) {
            case 0: {
                DecoderCounters decoderCounters = this.setMediaItems;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.k(this.settingEventTime, decoderCounters, analyticsListener);
                return;
            }
            case 1: {
                DecoderCounters decoderCounters = this.setMediaItems;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.o(this.settingEventTime, decoderCounters, analyticsListener);
                return;
            }
            case 2: {
                DecoderCounters decoderCounters = this.setMediaItems;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.c(this.settingEventTime, decoderCounters, analyticsListener);
                return;
            }
            default: {
                DecoderCounters decoderCounters = this.setMediaItems;
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                DefaultAnalyticsCollector.Z(this.settingEventTime, decoderCounters, analyticsListener);
                return;
            }
        }

    }
}
