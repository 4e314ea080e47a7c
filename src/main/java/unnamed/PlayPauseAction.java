/*
 * Starts or pauses a media player and mirrors the result into a Compose MutableState that the UI
 * can read. Mode 0 plays and stores true, and any other mode pauses and stores false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlayPauseAction implements Function0
{
    public final int mode;
    public final ExoPlayer player;
    public final MutableState playingState;

    public PlayPauseAction(ExoPlayer player, MutableState playingState, int mode) {
        this.mode = mode;
        this.player = player;
        this.playingState = playingState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.player.play();
                this.playingState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.player.pause();
                this.playingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
