/*
 * Pans the map by a screen-pixel offset over 350 ms. Positive deltaX moves the view right and
 * positive deltaY moves it down.
 */
package au.com.alnelin.features.camera

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class MapViewComposeScrollCoroutine(
    private val cameraPositionState: CameraPositionState,
    private val deltaX: Float,
    private val deltaY: Float
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Negative deltas pan left or up.
        val latLng = CameraUpdateFactory.scrollBy(deltaX, deltaY)
        cameraPositionState.animate(latLng, 350)
    }
}
