/*
 * Supplies a value computed from a SimpleBasePlayer.State and an int, which the constructor
 * receives as mediaItemIndex and stores in value. Id 0 calls SimpleBasePlayer.u, id 1 calls m and
 * any other id calls J, each with the same two arguments, and get recomputes the value on every
 * call.
 */
package unnamed;

import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.common.base.Supplier;

public final class PlayerStateSupplier2 implements Supplier {

    public final int id;
    public final SimpleBasePlayer.State state;
    public final int value;

    public PlayerStateSupplier2(SimpleBasePlayer.State state, int mediaItemIndex, int id) {
        this.id = id;
        this.state = state;
        this.value = mediaItemIndex;
    }

    public final Object get() {
        int id = this.id;
        int value = this.value;
        SimpleBasePlayer.State state = this.state;
        switch (id) {
            case 0:
                return SimpleBasePlayer.u(state, value);
            case 1:
                return SimpleBasePlayer.m(state, value);
            default:
                return SimpleBasePlayer.J(state, value);
        }
    }
}
