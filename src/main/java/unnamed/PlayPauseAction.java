package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Mode 0 plays and any other mode pauses. The state is set from the command given, not read back
 * from the player, so it can differ from what the player really does.
 */
public final class PlayPauseAction implements Function0
{
    public final int mode;
    public final ExoPlayer player;
    public final MutableState playingState;

    public PlayPauseAction(ExoPlayer exoPlayer, MutableState mutableState, int i) {
        this.mode = i;
        this.player = exoPlayer;
        this.playingState = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        ExoPlayer player = this.player;
        MutableState playingState = this.playingState;
        switch (i) {
            case 0:
                player.play();
                playingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                player.pause();
                playingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
