/*
 * Undoes the player effect when it leaves the composition: detaches the listener, releases the
 * player and removes the lifecycle observer. The released player must not be used after this.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerComposeDisposable(
    private val player: ExoPlayer,
    private val playerListener: VideoPlayerComposeListener,
    private val lifeCycleOwner: Lifecycle,
    private val lifeCycleObserver: LifecycleEventObserver
) : DisposableEffectResult {

    override fun dispose() {
        player.removeListener(playerListener)
        player.release()
        lifeCycleOwner.removeObserver(lifeCycleObserver)
    }

}
