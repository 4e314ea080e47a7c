/*
 * Supplies a player dependency captured at construction. Kinds 0 and 1 return the object itself,
 * and any other kind returns the current AtomicBoolean value.
 */
package unnamed;

import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PlayerDependencySupplier implements Supplier {
    public final int kind;
    public final Object source;

    public PlayerDependencySupplier(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;
        // The casts run at get time, so a source of the wrong type fails on the first get, not at
        // construction.
        switch (i) {
            case 0:
                int i2 = ExoPlayer.Builder.E;
                return (MediaSource.Factory) obj;
            case 1:
                int i3 = ExoPlayer.Builder.E;
                return (DefaultLoadControl) obj;
            default:
                // The flag is read on each get, so later changes to the AtomicBoolean show up in
                // the result.
                return Boolean.valueOf(((AtomicBoolean) obj).get());
        }
    }
}
