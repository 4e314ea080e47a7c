/*
 * Moves a Compose map camera to a fixed LatLng when invoked with a CameraPositionState, acting as
 * a Kotlin Function1 that returns Unit.
 */
package unnamed;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraCenterAction implements Function1 {
    public final LatLng latLng;
    public final int mode;

    public CameraCenterAction(LatLng latLng, int mode) {
        this.mode = mode;
        this.latLng = latLng;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object positionState) {
        Unit unit = Unit.INSTANCE;
        // Every mode runs the same steps, so either way the camera lands on latLng at zoom 10.
        switch (this.mode) {
            case 0:
                CameraPositionState cameraPositionState = (CameraPositionState) positionState;
                // getClass throws NullPointerException on a null state before any position is
                // built.
                cameraPositionState.getClass();
                // The zoom is always 10, so whatever zoom the camera had before is replaced rather
                // than kept.
                CameraPosition cameraPositionFromLatLngZoom = CameraPosition.fromLatLngZoom(this.latLng, 10.0f);
                cameraPositionFromLatLngZoom.getClass();
                // The whole position is replaced, so tilt and bearing come from fromLatLngZoom
                // rather than from the previous state.
                cameraPositionState.setPosition(cameraPositionFromLatLngZoom);
                return unit;
            default:
                CameraPositionState cameraPositionState2 = (CameraPositionState) positionState;
                cameraPositionState2.getClass();
                CameraPosition cameraPositionFromLatLngZoom2 = CameraPosition.fromLatLngZoom(this.latLng, 10.0f);
                cameraPositionFromLatLngZoom2.getClass();
                cameraPositionState2.setPosition(cameraPositionFromLatLngZoom2);
                return unit;
        }
    }
}
