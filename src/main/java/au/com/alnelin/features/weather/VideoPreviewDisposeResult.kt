/*
 * Ends a video player's use when the Compose DisposableEffect that owns it is disposed. It passes
 * the lifecycle observer to the owner's lifecycle and the listener to the player, sets the showing
 * state to false, releases the player, and calls cancelScheduledAdvance with the two flag states
 * and the tag "disposable_dispose".
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import unnamed.VideoPlayerLifecycleObserver

private class VideoPreviewDisposeResult(
    private val lifecycleOwner: LifecycleOwner,
    private val lifecycleObserver: VideoPlayerLifecycleObserver,
    private val player: ExoPlayer,
    private val playerListener: Player.Listener,
    private val isShowingState: MutableState<Boolean>,
    private val eventState: MutableState<Boolean>,
    private val loggedState: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.c(lifecycleObserver)
        isShowingState.value = false
        player.d(playerListener)
        // After release the player must not be used again, so this comes after every other call on
        // it.
        player.release()
        cancelScheduledAdvance(eventState, loggedState, "disposable_dispose")
    }
}
