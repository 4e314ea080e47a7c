/*
 * Defers a call to a static SimpleBasePlayer method that takes a player state and one extra value,
 * in the form of a Guava Supplier. The kind picks both the method and the type the value is cast
 * to. Each get repeats the call, so no result is cached. Kinds 0 to 4 take a SurfaceView,
 * MediaMetadata, SurfaceHolder, PlaybackParameters or Size. Any other kind takes
 * TrackSelectionParameters, and a value of another type throws ClassCastException on get.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Size;
import com.google.common.base.Supplier;

public final class SimpleBasePlayerStateSupplier implements Supplier {
    public final int kind;
    public final SimpleBasePlayer.State state;
    public final Object value;

    public SimpleBasePlayerStateSupplier(SimpleBasePlayer.State state, Object object, int n2) {
        this.kind = n2;
        this.state = state;
        this.value = object;
    }

    @Override
    public final Object get() {
        int n2 = this.kind;
        Object object = this.value;
        SimpleBasePlayer.State state = this.state;
        switch (n2) {
            case 0: {
                return SimpleBasePlayer.V(state, (SurfaceView)object);
            }
            case 1: {
                return SimpleBasePlayer.c0(state, (MediaMetadata)object);
            }
            case 2: {
                return SimpleBasePlayer.B(state, (SurfaceHolder)object);
            }
            case 3: {
                return SimpleBasePlayer.f0(state, (PlaybackParameters)object);
            }
            case 4: {
                return SimpleBasePlayer.H(state, (Size)object);
            }
        }
        return SimpleBasePlayer.h0(state, (TrackSelectionParameters)object);
    }
}
