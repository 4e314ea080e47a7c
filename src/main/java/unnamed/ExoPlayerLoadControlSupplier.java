/*
 * Supplier that passes the captured LoadControl to one of two static ExoPlayer.Builder helpers on
 * each get, choosing by kind.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.LoadControl;
import com.google.common.base.Supplier;

public final class ExoPlayerLoadControlSupplier implements Supplier {
    public final int kind;
    public final LoadControl loadControl;

    public ExoPlayerLoadControlSupplier(LoadControl loadControl, int i) {
        this.kind = i;
        this.loadControl = loadControl;
    }

    @Override
    public final Object get() {
        // Only 0 selects the first helper. Every other value selects the second.
        switch (this.kind) {
            case 0:
                return ExoPlayer.Builder.u(this.loadControl);
            default:
                return ExoPlayer.Builder.a(this.loadControl);
        }
    }
}
