/*
 * Switches map clustering on and off with zoom. A snapshot flow watches the camera zoom and maps
 * it to whether zoom is at least 10. It then passes only changes to
 * MapViewComposeClusterCollector, which re-clusters once per threshold crossing, such as going
 * from 9.5 to 10.2.
 */
package au.com.alnelin.features.camera

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

internal class MapViewComposeClusterCoroutine(
    private val clusterManagerState: MutableState<ClusterManager<CameraClusterItem>?>,
    private val cameraPositionState: CameraPositionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // With no cluster manager yet, this returns at once; otherwise collection keeps going
        // until the calling scope is cancelled.
        clusterManagerState.value?.let { cl ->
            snapshotFlow { cameraPositionState.position.zoom }
                .map { it >= 10.0f }
                .distinctUntilChanged()
                .collect(MapViewComposeClusterCollector(cl))
        }
    }
}
