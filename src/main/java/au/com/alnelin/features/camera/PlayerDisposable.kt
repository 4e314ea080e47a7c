package au.com.alnelin.features.camera

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

// Removes the lifecycle observer and releases the player when the effect is disposed
class PlayerDisposable(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val exoPlayer: ExoPlayer
) : DisposableEffectResult {

    override fun dispose() {
        // The observer is removed before release, so no later lifecycle event reaches a released
        // player.
        lifecycleOwner.lifecycle.removeObserver(observer)
        exoPlayer.release()
    }
}
