/*
 * Ties an ExoPlayer to a lifecycle. On resume it marks resumedState true and, when playWhenReady
 * is set, starts playback and sets the playback flag. On pause or stop it stops playback, clears
 * the flag and marks resumedState false. Other events leave the player and both states alone.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import java.util.List;

public final class VideoPlayerLifecycleObserver implements LifecycleEventObserver {
    public final ExoPlayer player;
   /**
    * Set at construction. It controls starting playback on resume only; the pause and stop path
    * ignores it.
    */
   public final boolean playWhenReady;
  public final MutableState playbackState;
 public final MutableState resumedState;

    public VideoPlayerLifecycleObserver(ExoPlayer player, boolean playWhenReady, MutableState playbackState, MutableState resumedState) {
        this.player = player;
        this.playWhenReady = playWhenReady;
       this.playbackState = playbackState;
        this.resumedState = resumedState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // The ordinal follows the declaration order of Lifecycle.Event: 2 is ON_RESUME, 3 is
        // ON_PAUSE and 4 is ON_STOP, while create, start, destroy and any fall to default.
        int eventOrdinal = event.ordinal();
       Player player = this.player;
        MutableState playbackState = this.playbackState;
        MutableState resumedState = this.resumedState;

        switch (eventOrdinal) {
            case 2:
                resumedState.setValue(Boolean.TRUE);
                // With playWhenReady false, resume only marks resumedState and leaves the player
                // as it was.
                if (playWhenReady) {
                    player.setPlayWhenReady(true);
                    VideoPreviewForWeatherScreenForSubscribeUsersKt.setFlag(playbackState, true);
                    player.play();
                }
                break;
            case 3:
            case 4:
                // Pause and stop share this path, so a stop that follows a pause repeats the same
                // four steps.
                player.setPlayWhenReady(false);
                VideoPreviewForWeatherScreenForSubscribeUsersKt.setFlag(playbackState, false);
                player.pause();
                resumedState.setValue(Boolean.FALSE);
                break;
            default:
                break;
        }
    }
}
