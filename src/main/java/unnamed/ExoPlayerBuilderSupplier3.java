/*
 * Supplies a value on demand by passing the stored MediaSource.Factory to one of four static
 * ExoPlayer.Builder calls picked by variant; each get() makes a fresh call, and nothing is kept
 * between calls.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.common.base.Supplier;

public final class ExoPlayerBuilderSupplier3 implements Supplier {
    public final int variant;
    public final MediaSource.Factory factory;

    public ExoPlayerBuilderSupplier3(MediaSource.Factory factory, int variant) {
        this.variant = variant;
        this.factory = factory;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                return ExoPlayer.Builder.r(this.factory);
            case 1:
                return ExoPlayer.Builder.c(this.factory);
            case 2:
                return ExoPlayer.Builder.e(this.factory);
            // Variants 3 and above, and any negative value, use this call.
            default:
                return ExoPlayer.Builder.l(this.factory);
        }
    }
}
