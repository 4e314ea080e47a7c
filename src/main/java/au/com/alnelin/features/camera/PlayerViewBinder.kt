/*
 * Callback that takes a PlayerView and leaves attaching the player to bindPlayerView, returning
 * its result.
 */
package au.com.alnelin.features.camera

import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

// Binds the player to a PlayerView
class PlayerViewBinder(
    private val player: ExoPlayer,
) : Function1<PlayerView, Any?> {

    override fun invoke(view: PlayerView): Any? {
        return bindPlayerView(player, view)
    }
}
