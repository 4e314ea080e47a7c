/*
 * Guava Supplier that builds its result from a stored BandwidthMeter through one of two
 * ExoPlayer.Builder static methods, chosen by type.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier implements Supplier {
    public final int type;
    public final BandwidthMeter bandwidthMeter;

    @Override
    public final Object get() {
        int n10 = this.type;
        BandwidthMeter bandwidthMeter = this.bandwidthMeter;
        // Only 0 selects s(); any other type uses o().
        return n10 == 0 ? ExoPlayer.Builder.s(bandwidthMeter) : ExoPlayer.Builder.o(bandwidthMeter);
    }

    public ExoPlayerBuilderSupplier(BandwidthMeter bandwidthMeter, int n10) {
        this.type = n10;
        this.bandwidthMeter = bandwidthMeter;
    }
}
