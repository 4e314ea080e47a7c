/*
 * Gives DisposableEffect a block that binds the player to the lifecycle owner, keeping the owner,
 * player, visibility flag and playing state and passing them with the effect scope to
 * disposableEffect.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import androidx.media3.exoplayer.ExoPlayer

// DisposableEffect block that ties the player to the lifecycle owner
class DisposableEffectAction(
    private val owner: LifecycleOwner,
    private val player: ExoPlayer,
    private val makeVisible: Boolean,
    private val state: MutableState<Boolean>
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Compose calls dispose on the returned result when the effect leaves composition.
        return disposableEffect(owner, player, makeVisible, state, scope)
    }
}
