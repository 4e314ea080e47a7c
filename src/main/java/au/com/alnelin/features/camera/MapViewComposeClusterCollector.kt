package au.com.alnelin.features.camera

import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import kotlinx.coroutines.flow.FlowCollector

internal class MapViewComposeClusterCollector(private val clusterManager: ClusterManager<CameraClusterItem>) :
    FlowCollector<Boolean> {

    // A value of true means the map is zoomed in far enough that clustering is switched off
    override suspend fun emit(value: Boolean) {
        (clusterManager.renderer as? DefaultClusterRenderer<*>)?.let {
            // With Int.MAX_VALUE no group is large enough to cluster; with 2, any two nearby items
            // can merge.
            val minClusterSize = if (value) Int.MAX_VALUE else 2
            if (it.minClusterSize != minClusterSize) {
                it.minClusterSize = minClusterSize
                // Re-clusters only when the threshold changes.
                clusterManager.cluster()
            }
        }
    }
}
