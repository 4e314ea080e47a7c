/*
 * Moves the camera, without animation, to a copy of its own current position. Copying through the
 * builder carries over target, zoom, tilt and bearing, so the view does not shift.
 */
package au.com.alnelin.features.camera

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class MapViewComposeObserverCoroutine(private val cameraPositionState: CameraPositionState) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val position = CameraPosition.Builder(cameraPositionState.position).build()
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(position)
        cameraPositionState.move(cameraUpdate)
    }
}
