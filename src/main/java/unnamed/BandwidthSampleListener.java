/*
 * One object serves as two callbacks that share the payload field but read it as different types.
 * As a listener event it casts payload to an EventTime and passes it, with bitrate, to A. As a
 * sample eviction function it casts payload to a Clock and delegates, with bitrate and the deque,
 * to SlidingWeightedAverageBandwidthStatistic.a.
 */
package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;
import com.google.android.exoplayer2.util.Clock;

import java.util.Deque;

public final class BandwidthSampleListener implements ListenerSet.Event, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long bitrate;
    public final Object payload;

    public BandwidthSampleListener(long bitrate, Clock payload) {
        this.bitrate = bitrate;
        this.payload = payload;
    }

    @Override
    public void invoke(Object o) {
        // Only an instance built by the EventTime constructor passes this cast; one built with a
        // Clock throws ClassCastException here, and the reverse holds for shouldEvictSample.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.payload;
        long bitrate = this.bitrate;
        ((AnalyticsListener) o).A(eventTime, bitrate);
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        Clock clock = (Clock) this.payload;
       return SlidingWeightedAverageBandwidthStatistic.a(bitrate, clock, deque);
   }

    public BandwidthSampleListener(AnalyticsListener.EventTime payload, long bitrate) {
       this.payload = payload;
       this.bitrate = bitrate;
    }
}
