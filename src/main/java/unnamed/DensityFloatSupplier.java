/*
 * Supplies 125 converted through the given Density's P1 as a boxed Float; both classId branches
 * compute the same value, so the id does not change the result.
 */
package unnamed;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class DensityFloatSupplier implements Function0 {
    public final int classId;
    /**
     * Read on each invoke, so the result follows what this Density returns at call time.
     */
    public final Density density;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float value;
        switch (this.classId) {
            case 0:
                ActionDispatcher3 actionDispatcher3 = AnchoredDraggableKt.a;
                value = this.density.P1(125.0f);
                break;
            default:
                value = this.density.P1(125.0f);
                break;
        }
        return Float.valueOf(value);
    }

    public DensityFloatSupplier(Density density, int classId) {
        this.classId = classId;
        this.density = density;
    }
}
