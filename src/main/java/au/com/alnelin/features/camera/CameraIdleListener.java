/*
 * Reacts to the map coming to rest. It first passes the idle event to the cluster manager, when
 * one is held. It then either consumes a one-shot skip flag, or reads the visible map bounds and
 * starts a view-model coroutine that filters cameras to those bounds. The skip flag is shared
 * state: whoever sets it to true suppresses exactly the next filtering pass, and after that
 * filtering runs on every idle again.
 */
package au.com.alnelin.features.camera;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.clustering.ClusterManager;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CameraIdleListener implements GoogleMap.OnCameraIdleListener {
    public final MutableState clusterManagerState;
    public final MutableState skipNextIdleState;
    public final GoogleMap map;
    public final CameraViewModel viewModel;


    public CameraIdleListener(MutableState clusterManagerState, MutableState skipNextIdleState, GoogleMap map, CameraViewModel viewModel) {
        this.clusterManagerState = clusterManagerState;
        this.skipNextIdleState = skipNextIdleState;
        this.map = map;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCameraIdle() {
        // The cluster manager sits in state and may still be null; in that case only the
        // forwarding step is skipped and the rest still runs.
        ClusterManager clusterManager = (ClusterManager) clusterManagerState.getValue();
        if (clusterManager != null) {
            clusterManager.onCameraIdle();
        }
        MutableState mutableState = skipNextIdleState;
        // The state must hold a non-null Boolean, since a null value would fail on unboxing; the
        // cluster manager has already been told about this idle even when filtering is skipped.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(false);
            return;
        }
        // The bounds are read here and captured as a value, so the coroutine filters against the
        // region seen at this moment even if the camera moves again before it runs.
        LatLngBounds latLngBounds = map.getProjection().getVisibleRegion().latLngBounds;
        // Launched in the view model's scope, so the filter outlives this listener but ends with
        // the view model; each idle starts a new launch without cancelling earlier ones.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> CameraViewModelFilterCameraBasedOnMapsBounds1Kt.filterCameraBasedOnMapsBounds(latLngBounds, viewModel, continuation));
    }
}
