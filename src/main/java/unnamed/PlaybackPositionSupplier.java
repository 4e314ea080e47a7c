package unnamed;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutput;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import java.util.Deque;

/**
 * One long value serves three roles: a player position supplier, a listener event delivering it to
 * onPositionAdvancing, and a bandwidth sample eviction test.
 */
public final class PlaybackPositionSupplier implements ListenerSet.Event, SimpleBasePlayer.PositionSupplier, SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction {
    public final long value;

    public PlaybackPositionSupplier(long value) {
        this.value = value;
    }

    @Override
    public long get() {
        return SimpleBasePlayer.PositionSupplier.b(this.value);
    }

    /**
     * The listener must be an AudioOutput.Listener, or the cast throws.
     */
    @Override
    public void invoke(Object obj) {
        ((AudioOutput.Listener) obj).onPositionAdvancing(this.value);
    }

    @Override
    public boolean shouldEvictSample(Deque deque) {
        return SlidingWeightedAverageBandwidthStatistic.b(this.value, deque);
    }
}
