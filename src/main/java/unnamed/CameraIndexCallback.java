/*
 * Adapts a one-argument Kotlin callback so that invoking it, with any argument, forwards the
 * captured camera model's index to the wrapped callback as a boxed Integer and returns Unit. The
 * variant number picks a switch branch, but all four branches make the same call, so the behaviour
 * does not depend on it.
 */
package unnamed;

import au.com.alnelin.features.camera.models.CameraUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CameraIndexCallback implements Function1 {

    public final int variant;

    public final CameraUiModel cameraUiModel;

    public final Function1 callback;

    public CameraIndexCallback(Function1 callback, CameraUiModel cameraUiModel, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.cameraUiModel = cameraUiModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object ignored) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // getIndex is read on each invocation rather than cached at construction.
                this.callback.invoke(Integer.valueOf(this.cameraUiModel.getIndex()));
                return unit;
            case 1:
                this.callback.invoke(Integer.valueOf(this.cameraUiModel.getIndex()));
                return unit;
            case 2:
                this.callback.invoke(Integer.valueOf(this.cameraUiModel.getIndex()));
                return unit;
            default:
                this.callback.invoke(Integer.valueOf(this.cameraUiModel.getIndex()));
                return unit;
        }
    }
}
