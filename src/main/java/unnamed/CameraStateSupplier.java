/*
 * Function0 that reads the held CameraPositionState by kind: 0 gives whether the camera is moving,
 * 1 gives whether zoom is at least 10, and any other kind gives the current zoom as a Float.
 */
package unnamed;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.jvm.functions.Function0;

public final class CameraStateSupplier implements Function0 {
    public final int kind;
    public final CameraPositionState cameraPositionState;

    public CameraStateSupplier(CameraPositionState cameraPositionState, int i) {
        this.kind = i;
        this.cameraPositionState = cameraPositionState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.cameraPositionState.isMoving();
            case 1:
                // A zoom of exactly 10.0 counts as true.
                return this.cameraPositionState.getPosition().zoom >= 10.0f;
        }
        return Float.valueOf(this.cameraPositionState.getPosition().zoom);
    }
}
