/*
 * Resets per-camera state when the camera list changes. It first cancels any scheduled advance
 * tagged "camera_list_changed", then empties both maps and clears the selected camera, so no entry
 * from the old list survives.
 */
package au.com.alnelin.features.weather

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import au.com.alnelin.features.camera.models.CameraUiModel
import kotlinx.coroutines.Job

class CameraListReset(
    private val cameraStatusMap: SnapshotStateMap<Int, Pair<Boolean, Long>>,
    private val cameraDataMap: SnapshotStateMap<Int, Pair<Triple<Boolean, String, String>, Long>>,
    private val eventState: MutableState<Job?>,
    private val sourceState: MutableState<PendingAdvance?>,
    private val selectedState: MutableState<CameraUiModel?>
) {

    suspend fun execute() {
        cancelScheduledAdvance(eventState, sourceState, "camera_list_changed")
        cameraStatusMap.clear()
        cameraDataMap.clear()
        selectedState.value = null
    }
}
