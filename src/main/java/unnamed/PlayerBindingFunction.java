/*
 * Single-argument callback bound to one ExoPlayer. Kind 0 seeks the player to a position given as
 * a Float, and every other kind attaches the player to the PlayerView passed in.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class PlayerBindingFunction implements Function1 {
    public final int kind;
    public final ExoPlayer player;

    public PlayerBindingFunction(ExoPlayer player, int kind) {
        this.kind = kind;
        this.player = player;
    }

    public final /* synthetic */ Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // The float is truncated toward zero, so 1234.9f seeks to 1234 ms; a non-Float
                // argument throws ClassCastException.
                this.player.seekTo((long) ((Float) value).floatValue());
                return unit;
            case 1:
                ((PlayerView) value).setPlayer(this.player);
                return unit;
            // Kind 1 and all other kinds make the same setPlayer call.
            default:
                PlayerView playerView = (PlayerView) value;
                playerView.setPlayer(this.player);
                return unit;
        }
    }
}
