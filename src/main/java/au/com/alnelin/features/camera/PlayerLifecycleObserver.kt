/*
 * Lifecycle observer that passes each event and its source owner to playerLifecycleChanged,
 * together with the player, the visibility flag and the shared playing state.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

// Forwards lifecycle events to the player handling
class PlayerLifecycleObserver(
    private val player: ExoPlayer,
    private val makeVisible: Boolean,
    private val state: MutableState<Boolean>
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        playerLifecycleChanged(player, makeVisible, state, source, event)
    }
}
