/*
 * Adapts one Kotlin function to four map clustering listener interfaces and to a Braze value
 * callback, so a single object can be registered for cluster clicks, item clicks, info-window
 * clicks and info-window long clicks. Each listener method hands the stored function and the event
 * argument to a helper in ClusteringKt, choosing between two helpers by the kind code. The Braze
 * success path skips the kind code and forwards to a user JavaScript interface helper instead.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.compose.clustering.ClusteringKt;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ClusterEventListener implements ClusterManager.OnClusterClickListener, ClusterManager.OnClusterItemClickListener, ClusterManager.OnClusterItemInfoWindowClickListener, ClusterManager.OnClusterItemInfoWindowLongClickListener, IValueCallback {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Function1 callback;

    public /* synthetic */ ClusterEventListener(int i, Function1 function1) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterClickListener
    public final boolean onClusterClick(Cluster cluster) {
        // Each listener method tests a different kind value (0, 1, 2 and 3), so an instance built
        // with kind 0 sends cluster clicks to G but item clicks to t. The boolean from the helper
        // goes back to the cluster manager unchanged.
        switch (this.kind) {
            case 0:
                return ClusteringKt.G(this.callback, cluster);
            default:
                return ClusteringKt.g(this.callback, cluster);
        }
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterItemClickListener
    public final boolean onClusterItemClick(ClusterItem clusterItem) {
        switch (this.kind) {
            case 1:
                return ClusteringKt.a(this.callback, clusterItem);
            default:
                return ClusteringKt.t(this.callback, clusterItem);
        }
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterItemInfoWindowClickListener
    public final void onClusterItemInfoWindowClick(ClusterItem clusterItem) {
        switch (this.kind) {
            case 2:
                ClusteringKt.h(this.callback, clusterItem);
                return;
            default:
                ClusteringKt.o(this.callback, clusterItem);
                return;
        }
    }

    @Override // com.google.maps.android.clustering.ClusterManager.OnClusterItemInfoWindowLongClickListener
    public final void onClusterItemInfoWindowLongClick(ClusterItem clusterItem) {
        switch (this.kind) {
            case 3:
                ClusteringKt.z(this.callback, clusterItem);
                return;
            default:
                ClusteringKt.e(this.callback, clusterItem);
                return;
        }
    }

    /**
     * The kind code plays no part here; the value is cast to BrazeUser, so a value of any other
     * type throws ClassCastException before the callback is reached.
     */
    @Override // com.braze.events.IValueCallback
    public final void onSuccess(Object obj) {
        UserJavascriptInterfaceBase.Companion.a(this.callback, (BrazeUser) obj);
    }
}
