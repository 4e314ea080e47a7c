/*
 * Suspend effect that sends the layout's camera scroll offsets to onSizeChanged, but only when the
 * window doesn't fit, is visible and has a non-zero size.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

internal class CameraInfoWindowSizeEffect(
	private val layout: CameraInfoWindowLayout,
	private val isVisible: Boolean,
	private val onSizeChanged: (Float, Float) -> Unit,
	private val sizeState: MutableState<IntSize>
) {
	suspend operator fun invoke(coroutineScope: CoroutineScope) {
		// All three must hold, so no offsets are sent before the size state has a non-zero
		// measurement.
		val shouldCenter = !layout.fits && isVisible && sizeState.value != IntSize.Zero
		if (shouldCenter) {
			onSizeChanged(layout.cameraScrollX, layout.cameraScrollY)
		}
	}
}
