/*
 * Wraps a deferred camera action as a no-argument Kotlin function: calling invoke passes the
 * stored camera model's index to the stored one-argument callback.
 */
package unnamed;

import au.com.alnelin.features.camera.models.CameraUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CameraIndexAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final CameraUiModel model;

    public CameraIndexAction(Function1 callback, CameraUiModel model, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every kind reports the camera's index
        this.callback.invoke(this.model.getIndex());
        // Returning Unit lets Kotlin callers treat this like a function that returns nothing.
        return unit;
    }
}
