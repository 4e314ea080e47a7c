/*
 * Zooms the map in on a cluster by animating the camera over 500 ms to the cluster's position, two
 * zoom levels deeper.
 */
package au.com.alnelin.features.camera

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope

internal class MapViewComposeClusterZoomCoroutine(
    private val cameraPositionState: CameraPositionState,
    private val cluster: Cluster<CameraClusterItem>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // The new zoom is relative, so a map at zoom 8 ends at zoom 10.
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(
            cluster.position,
            cameraPositionState.position.zoom + 2.0f
        )
        cameraPositionState.animate(cameraUpdate, 500)
    }
}
