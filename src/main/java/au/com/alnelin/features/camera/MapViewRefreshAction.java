/*
 * Zero-argument callback that, when invoked, hands its scope a coroutine block carrying the view
 * model, the cluster item list, the camera position state, a fixed index and the selected state,
 * then returns immediately.
 */
package au.com.alnelin.features.camera;

import androidx.compose.runtime.MutableState;

import com.google.maps.android.compose.CameraPositionState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MapViewRefreshAction implements Function0 {
    public final CoroutineScope scope;
    public final CameraViewModel viewModel;
    public final List clusterItems;
    public final CameraPositionState cameraPositionState;
    public final int index;
    public final MutableState selectedState;

    public MapViewRefreshAction(CoroutineScope scope, CameraViewModel viewModel, List clusterItems, CameraPositionState cameraPositionState, int index, MutableState selectedState) {
        this.scope = scope;
        this.viewModel = viewModel;
        this.clusterItems = clusterItems;
        this.cameraPositionState = cameraPositionState;
        this.index = index;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke() {
        // The index is the one fixed at construction and the list is the same reference passed
        // then, so the block works from what this action captured, not from any later values.
        BuildersKt.c(
                this.scope,
                null,
                null,
                new MapsScreenComposeKt$MapViewCompose$4$1$1$1(this.viewModel, this.clusterItems, this.cameraPositionState, this.index, this.selectedState, null),
                3
        );
        return Unit.INSTANCE;
    }
}
