/*
 * Polls the player every 16 ms and copies position, duration and their ratio into Compose state
 * while the player is ready and visible. When either flag turns false the loop ends and
 * playingState is set false.
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

class PlaybackProgressTracker(
    private val isActive: Boolean,
    private val player: ExoPlayer,
    private val isReady: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
    private val currentPositionState: MutableState<Long>,
    private val durationState: MutableState<Long>,
    private val progressState: MutableFloatState,
    private val playingState: MutableState<Boolean>
) {
    suspend fun execute() {
        // isActive is fixed at construction, so only isReady and isVisible can end a loop that is
        // already running.
        while (isActive && isReady.value && isVisible.value) {
            val position = player.currentPosition.coerceAtLeast(0L)

            currentPositionState.value = position
            // Negative readings, such as an unset duration, are raised to 0; for example, 3000 of
            // 12000 ms gives progress 0.25.
            durationState.value = player.duration.coerceAtLeast(0L)
            // Progress as a fraction of the duration, 0 while the duration is unknown.
            progressState.floatValue = if (durationState.value > 0) {
                currentPositionState.value.toFloat() / durationState.value.toFloat()
            } else {
                0f
            }

            delay(16L)
        }

        playingState.setFlag(false)
    }
}
