/*
 * Guava Supplier that defers a SimpleBasePlayer call until get() runs, passing the captured state
 * and playWhenReady flag unchanged. Modes 0, 1 and 2 call O, A and e; any other mode calls G.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

/**
 * Supplies a player state derived by SimpleBasePlayer from the captured state and flag,
 * selected by mode.
 */
public final class PlayerStateSupplier implements Supplier<Object> {

    public PlayerStateSupplier(final SimpleBasePlayer.State state, final boolean playWhenReady, int mode) {
        this.mode = mode;
        this.state = state;
        this.playWhenReady = playWhenReady;
    }

    @Override
    public final Object get() {
        switch (mode) {
            case 0: {
                return SimpleBasePlayer.O(state, playWhenReady);
            }
            case 1: {
                return SimpleBasePlayer.A(state, playWhenReady);
            }
            case 2: {
                return SimpleBasePlayer.e(state, playWhenReady);
            }
            default: {
                return SimpleBasePlayer.G(state, playWhenReady);
            }
        }
    }

    /**
     * Captured once at construction; repeated get() calls reuse this same reference.
     */
    public final SimpleBasePlayer.State state;
    public final boolean playWhenReady;
    public final int mode;
    
}
