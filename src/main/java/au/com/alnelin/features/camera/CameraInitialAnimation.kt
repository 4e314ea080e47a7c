/*
 * Suspend action that animates the map camera toward the given camera items. It runs only when
 * there is at least one item and the view model has no distance filter.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

class CameraInitialAnimation(
	private val cameraItems: List<CameraClusterItem>,
	private val viewModel: CameraViewModel,
	private val cameraPositionState: CameraPositionState,
	private val visibleSize: MutableState<IntSize>
) {
	suspend operator fun invoke(coroutineScope: CoroutineScope) {
		if (!cameraItems.isEmpty() && !viewModel.hasDistanceFilter) {
			// The size is read once here, so later changes to visibleSize don't affect this
			// animation call.
			val size = visibleSize.value
			animateToCameras(cameraItems, cameraPositionState, size)
		}
	}
}
