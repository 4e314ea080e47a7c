/*
 * Listens to ExoPlayer playback state and reacts only when a clip reaches its end. On STATE_ENDED
 * it stops the player from resuming and marks playback as not playing. It then passes its captured
 * selection, visibility and loading states to scheduleAdvanceAfter tagged "playback_ended". Every
 * other state change is ignored.
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import au.com.alnelin.features.camera.models.CameraUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class PlayerStateListener(
    private val player: ExoPlayer,
    private val playingState: MutableState<Boolean>,
    private val isActive: Boolean,
    private val scope: CoroutineScope,
    private val selectedCameraState: MutableState<CameraUiModel?>,
    private val cameraIdState: MutableState<Int?>,
    private val sourceState: MutableState<PendingAdvance?>,
    private val eventState: MutableState<Job?>,
    private val visibleState: MutableState<Boolean>,
    private val index: Int,
    private val pendingState: MutableState<Boolean>,
    private val autoPlay: Boolean,
    private val onSelected: (CameraUiModel) -> Unit,
    private val selectedIndexState: MutableIntState,
    private val isLoadingState: MutableState<Boolean>
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {

        if (playbackState == Player.STATE_ENDED) {
            // playWhenReady is cleared first so the ended player does not start again by itself
            // before the advance is scheduled.
            player.playWhenReady = false
            playingState.setFlag(false)

            // The index, autoPlay and scope given at construction are reused on every ending, so
            // repeated endings schedule with the same inputs.
            scheduleAdvanceAfter(
                isActive = isActive,
                scope = scope,
                selectedCameraState = selectedCameraState,
                cameraIdState = cameraIdState,
                sourceState = sourceState,
                eventState = eventState,
                visibleState = visibleState,
                index = index,
                pendingState = pendingState,
                autoPlay = autoPlay,
                onSelected = onSelected,
                selectedIndexState = selectedIndexState,
                player = player,
                isLoadingState = isLoadingState,
                errorState = playingState,
                source = "playback_ended"
            )
        }
    }
}
