/*
 * Starts or pauses the player from three conditions: shouldPlay and the enabled and visible flags
 * must all be true for it to play.
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.Job

class VideoPlaybackToggler(
    private val shouldPlay: Boolean,
    private val player: ExoPlayer,
    private val isEnabled: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val isPlayingState: MutableState<Boolean>,
    private val eventState: MutableState<Job?>,
    private val sourceState: MutableState<PendingAdvance?>
) {
    suspend fun execute() {
        // Any false condition pauses the player, sets isPlayingState to false and cancels a
        // scheduled advance tagged "visibility_pause". It then returns early, so the play path
        // never runs.
        if (!shouldPlay || !isEnabled.value || !isVisible.value) {
            player.playWhenReady = false
            isPlayingState.setFlag(false)
            player.pause()
            cancelScheduledAdvance(eventState, sourceState, "visibility_pause")
            return
        }

        player.playWhenReady = true
        isPlayingState.setFlag(true)
        player.play()
    }
}
