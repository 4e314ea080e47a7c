/*
 * Suspend action that sets the shared visibility state to true, so anything reading that
 * MutableState recomposes with the info window shown.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class CameraInfoWindowShowAction(private val visibleState: MutableState<Boolean>) {
	suspend operator fun invoke(coroutineScope: CoroutineScope) {
		visibleState.value = true
	}
}
