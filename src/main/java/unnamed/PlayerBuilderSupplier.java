/*
 * A Guava Supplier that passes its TrackSelector to a static ExoPlayer.Builder method, d for
 * variant 0 and n for any other value. Each call to get makes a new call and returns that call's
 * result.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.common.base.Supplier;

public final class PlayerBuilderSupplier implements Supplier {

    public final int variant;
    public final TrackSelector trackSelector;

    public PlayerBuilderSupplier(TrackSelector trackSelector, int variant) {
        this.variant = variant;
        this.trackSelector = trackSelector;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int variant = this.variant;
        TrackSelector trackSelector = this.trackSelector;
        switch (variant) {
            case 0:
                return ExoPlayer.Builder.d(trackSelector);
            default:
                return ExoPlayer.Builder.n(trackSelector);
        }
    }
}
