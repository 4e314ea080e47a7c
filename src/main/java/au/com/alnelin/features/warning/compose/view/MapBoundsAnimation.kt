/*
 * Moves a map camera so a latitude/longitude box fills the view, animating over one second with a
 * tenth of the given padding. A wrapper starts this in a coroutine scope for callers that cannot
 * suspend.
 */
package au.com.alnelin.features.warning.compose.view

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun animateMapBounds(cameraState: CameraPositionState, bounds: LatLngBounds, padding: Float) {
    // A padding of 1080f becomes 108; toInt truncates toward zero.
    val update = CameraUpdateFactory.newLatLngBounds(
        /* bounds = */ bounds,
        /* padding = */ (padding * 0.1f).toInt(),
    )

    cameraState.animate(update, 1000)
}

/**
 * Starts animateMapBounds in scope, for callers that cannot suspend.
 */
fun launchMapBoundsAnimation(scope: CoroutineScope, cameraState: CameraPositionState, bounds: LatLngBounds, padding: Float) {
    scope.launch { animateMapBounds(cameraState, bounds, padding) }
}
