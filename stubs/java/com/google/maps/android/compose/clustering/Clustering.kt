/* Stand-in for the maps-compose-utils clustering composable, not served here: only the members the
 * app calls. It runs a ClusterManager of android-maps-utils on the map with its default renderer
 * (cluster counts and item markers) and passes the clicks on; the content lambdas are not drawn. */
package com.google.maps.android.compose.clustering

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi

@OptIn(MapsComposeExperimentalApi::class)
@Composable
fun <T : ClusterItem> Clustering(
    items: Collection<T>,
    onClusterClick: (Cluster<T>) -> Boolean = { false },
    onClusterItemClick: (T) -> Boolean = { false },
    clusterContent: @Composable ((Cluster<T>) -> Unit)? = null,
    clusterItemContent: @Composable ((T) -> Unit)? = null,
    onClusterManager: ((ClusterManager<T>) -> Unit)? = null
) {
    val context = LocalContext.current
    var manager by remember { mutableStateOf<ClusterManager<T>?>(null) }
    MapEffect(Unit) { map ->
        val clusterManager = ClusterManager<T>(context, map)
        clusterManager.setOnClusterClickListener { onClusterClick(it) }
        clusterManager.setOnClusterItemClickListener { onClusterItemClick(it) }
        map.setOnCameraIdleListener(clusterManager)
        map.setOnMarkerClickListener(clusterManager)
        manager = clusterManager
        onClusterManager?.invoke(clusterManager)
    }
    LaunchedEffect(manager, items) {
        manager?.run { clearItems(); addItems(items); cluster() }
    }
}
