/*
 * Handles a tap on one camera cluster item. It writes that camera's id into the shared selected-id
 * state, then hands the scope a coroutine block that receives the camera position state and the
 * tap's x and y.
 */
package au.com.alnelin.features.camera;

import androidx.compose.runtime.MutableIntState;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class ClusterItemClickAction implements Function2 {
    public final CameraClusterItem item;
    public final CoroutineScope scope;
    public final MutableIntState selectedItemId;
    public final CameraPositionState cameraPositionState;

    public ClusterItemClickAction(CameraClusterItem item, CoroutineScope scope, MutableIntState selectedItemId, CameraPositionState cameraPositionState) {
        this.item = item;
        this.scope = scope;
        this.selectedItemId = selectedItemId;
        this.cameraPositionState = cameraPositionState;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both arguments are cast to Float and unboxed, so a null or non-Float argument throws
        // before the id is written.
        float x = (Float) p0;
        float y = (Float) p1;
        int id = this.item.cameraUiModel.getId();
        this.selectedItemId.d(id);
        // The block is handed to the scope and invoke returns at once, without waiting for it to
        // run.
        BuildersKt.c(
                this.scope,
                null,
                null,
                new MapsScreenComposeKt$MapViewCompose$4$6$1$1$1(this.cameraPositionState, x, y, null),
                3
        );
        return Unit.INSTANCE;
    }
}
