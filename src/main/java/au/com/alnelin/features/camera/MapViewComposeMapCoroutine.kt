/*
 * Once the GoogleMap exists, registers a CameraIdleListener on it. Later idle events are handled
 * with the shared idle flag, map size state and view model.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.GoogleMap
import kotlinx.coroutines.CoroutineScope

internal class MapViewComposeMapCoroutine(
    private val cameraIdleState: MutableState<Boolean>,
    private val mapSizeState: MutableState<IntSize?>,
    private val viewModel: CameraViewModel
) :
    suspend (CoroutineScope, GoogleMap) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, map: GoogleMap) {
        map.setOnCameraIdleListener(
            CameraIdleListener(cameraIdleState, mapSizeState, map, viewModel)
        )
    }
}
