/*
 * Decides for one camera whether an automatic advance should be scheduled or cancelled, based on
 * its status. It reads whether cameraStatusMap holds the camera's id and whether the camera's
 * status code equals 1. It then either hands all its captured states to scheduleAdvanceAfter
 * tagged "camera_status_offline", or calls cancelScheduledAdvance tagged "camera_status_online".
 * It only reads the map and never writes it.
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.media3.exoplayer.ExoPlayer
import au.com.alnelin.features.camera.models.CameraUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class CameraStatusChecker(
    private val cameraStatusMap: SnapshotStateMap<Int, Pair<Boolean, Long>>,
    private val camera: CameraUiModel,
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
    private val player: ExoPlayer?,
    private val isLoadingState: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>
) {

    suspend fun execute() {
        // Only the presence of the key is checked; the stored Pair is never read.
        val wasOnline = cameraStatusMap.containsKey(camera.id)
        val nowOnline = camera.cameraStatus.status == 1
        // Scheduling needs both checks to be false, and every other case cancels. Example: status
        // 0 with no map entry schedules, while status 0 with an entry, or status 1 either way,
        // cancels.
        if (!nowOnline && !wasOnline) {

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
                errorState = errorState,
                source = "camera_status_offline"
            )
        } else {

            cancelScheduledAdvance(eventState, sourceState, "camera_status_online")
        }
    }
}
