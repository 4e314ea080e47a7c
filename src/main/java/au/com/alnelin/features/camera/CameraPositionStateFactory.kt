/*
 * Builds a new CameraPositionState, runs the init block on it, and returns it, so each call yields
 * a separate instance.
 */
package au.com.alnelin.features.camera

import com.google.maps.android.compose.CameraPositionState
import unnamed.CameraPositionStateInit

class CameraPositionStateFactory(private val block: CameraPositionStateInit) : () -> CameraPositionState {
	override fun invoke(): CameraPositionState {
		val cameraPositionState = CameraPositionState()
		block.invoke(cameraPositionState)
		return cameraPositionState
	}
}
