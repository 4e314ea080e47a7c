package unnamed;

import au.com.alnelin.features.camera.models.CameraUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reports the camera's index to the callback and ignores its own argument.
 */
public final class CameraIndexCallback implements Function1 {

    public final int variant;

    public final CameraUiModel cameraUiModel;

    public final Function1 callback;

    public CameraIndexCallback(Function1 function1, CameraUiModel cameraUiModel, int variant) {
        this.variant = variant;
        this.callback = function1;
        this.cameraUiModel = cameraUiModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        CameraUiModel cameraUiModel = this.cameraUiModel;
        Function1 function1 = this.callback;
        // All variants behave the same.
        switch (variant) {
            case 0:
                // The index is read when the callback runs, not when this object is built.
                function1.invoke(Integer.valueOf(cameraUiModel.getIndex()));
                return unit;
            case 1:
                function1.invoke(Integer.valueOf(cameraUiModel.getIndex()));
                return unit;
            case 2:
                function1.invoke(Integer.valueOf(cameraUiModel.getIndex()));
                return unit;
            default:
                function1.invoke(Integer.valueOf(cameraUiModel.getIndex()));
                return unit;
        }
    }
}
