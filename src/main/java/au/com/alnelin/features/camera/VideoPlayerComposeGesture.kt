/*
 * Handles pinch and drag on the video. Each transform event pauses the player, reports not
 * playing, writes the current time into the state that drives the delayed resume, and adds zoom
 * and pan into the shared float states.
 */
package au.com.alnelin.features.camera

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.media3.exoplayer.ExoPlayer

class VideoPlayerComposeGesture(
    private val player: ExoPlayer,
    private val onPlayingChanged: (Boolean) -> Unit,
    private val playingState: MutableState<Long>,
    private val scaleState: MutableFloatState,
    private val panXState: MutableFloatState,
    private val panYState: MutableFloatState
) {
    suspend fun invoke(pointerInputScope: PointerInputScope){
        pointerInputScope.detectTransformGestures { _, pan, zoom, _ ->
            // Hold playback while zooming or panning; the time is kept to resume later
            player.pause()
            onPlayingChanged(false)
            playingState.value = System.currentTimeMillis()
            // Zoom multiplies, so events of 1.2 then 1.5 give a scale of 1.8; pan adds up in
            // pixels with no limit.
            scaleState.floatValue *= zoom
            panXState.floatValue += pan.x
            panYState.floatValue += pan.y
        }
    }
}
