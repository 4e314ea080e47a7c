/*
 * Handles a click on a map marker cluster by building a job from the camera position state and the
 * clicked cluster and handing it to BuildersKt.c in the given scope. It returns true on every
 * call. A null cluster throws NullPointerException before any job is built.
 */
package au.com.alnelin.features.camera;

import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClusterClickHandler implements Function1 {
    public final CoroutineScope scope;
    public final CameraPositionState cameraPositionState;

    public ClusterClickHandler(CoroutineScope coroutineScope, CameraPositionState cameraPositionState) {
        this.scope = coroutineScope;
        this.cameraPositionState = cameraPositionState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Cluster cluster = (Cluster) obj;
        cluster.getClass();
        MapsScreenComposeKt$MapViewCompose$4$2$5$1$1 clusterJob = new MapsScreenComposeKt$MapViewCompose$4$2$5$1$1(this.cameraPositionState, cluster, null);
        BuildersKt.c(this.scope, null, null, clusterJob, 3);
        return Boolean.TRUE;
    }
}
