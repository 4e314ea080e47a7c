/*
 * Function2 that draws RainfallKt.RainfallIcon with the stored modifier, rainfall amount and
 * label, using the Composer passed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.camera.widgets.RainfallKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RainfallContent implements Function2 {

    public final Modifier modifier;

    public final double rainfall;

    public final String label;

    public RainfallContent(Modifier modifier, double rainfall, String label, int flags) {
        this.modifier = modifier;
        this.rainfall = rainfall;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Flags are always derived from the constant 1; the incoming int is only unboxed, so a
        // null there throws.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        RainfallKt.RainfallIcon(this.modifier, this.rainfall, this.label, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
