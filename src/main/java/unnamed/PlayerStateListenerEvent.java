/*
 * Delivers one player state to listeners through ExoPlayer's ListenerSet, which calls invoke once
 * for each registered listener. The mode chosen at construction picks which of 25 static
 * SimpleBasePlayer helpers receives the stored state and the listener, so one instance always
 * makes the same call. Because the state field is final, every listener reached by one event
 * instance sees the same State object.
 */
package unnamed;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleBasePlayer;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlayerStateListenerEvent implements ListenerSet.Event {
    /**
     * Values 0 to 23 each map to their own helper; any other value, including negatives, goes to
     * SimpleBasePlayer.K.
     */
    public final int mode;
    /**
     * Captured at construction; it is not read again from the player when the event is delivered.
     */
    public final SimpleBasePlayer.State state;

    public PlayerStateListenerEvent(SimpleBasePlayer.State state, int i) {
        this.mode = i;
        this.state = state;
    }

    @Override
    public final void invoke(Object event) {
        switch (this.mode) {
            case 0:
                SimpleBasePlayer.p(this.state, (Player.Listener) event);
                return;
            case 1:
                SimpleBasePlayer.v(this.state, (Player.Listener) event);
                return;
            case 2:
                SimpleBasePlayer.F(this.state, (Player.Listener) event);
                return;
            case 3:
                SimpleBasePlayer.Y(this.state, (Player.Listener) event);
                return;
            case 4:
                SimpleBasePlayer.w(this.state, (Player.Listener) event);
                return;
            case 5:
                SimpleBasePlayer.I(this.state, (Player.Listener) event);
                return;
            case 6:
                SimpleBasePlayer.Q(this.state, (Player.Listener) event);
                return;
            case 7:
                SimpleBasePlayer.k0(this.state, (Player.Listener) event);
                return;
            case 8:
                SimpleBasePlayer.D(this.state, (Player.Listener) event);
                return;
            case 9:
                SimpleBasePlayer.T(this.state, (Player.Listener) event);
                return;
            case 10:
                SimpleBasePlayer.r(this.state, (Player.Listener) event);
                return;
            case 11:
                SimpleBasePlayer.k(this.state, (Player.Listener) event);
                return;
            case 12:
                SimpleBasePlayer.a(this.state, (Player.Listener) event);
                return;
            case 13:
                SimpleBasePlayer.U(this.state, (Player.Listener) event);
                return;
            case 14:
                SimpleBasePlayer.s(this.state, (Player.Listener) event);
                return;
            case 15:
                SimpleBasePlayer.d0(this.state, (Player.Listener) event);
                return;
            case 16:
                SimpleBasePlayer.y(this.state, (Player.Listener) event);
                return;
            case 17:
                SimpleBasePlayer.g(this.state, (Player.Listener) event);
                return;
            case 18:
                SimpleBasePlayer.E(this.state, (Player.Listener) event);
                return;
            case 19:
                SimpleBasePlayer.o(this.state, (Player.Listener) event);
                return;
            case 20:
                SimpleBasePlayer.e0(this.state, (Player.Listener) event);
                return;
            case 21:
                SimpleBasePlayer.l(this.state, (Player.Listener) event);
                return;
            case 22:
                SimpleBasePlayer.Z(this.state, (Player.Listener) event);
                return;
            case 23:
                SimpleBasePlayer.N(this.state, (Player.Listener) event);
                return;
            // Catch-all for mode 24 and any out-of-range value, so an unexpected mode still
            // notifies the listener through K instead of doing nothing.
            default:
                SimpleBasePlayer.K(this.state, (Player.Listener) event);
                return;
        }
    }
}
