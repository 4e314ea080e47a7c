/*
 * A stored call to the ProbabilityIndicator composable. It keeps the label, range, progress and
 * modifier of one call and replays them on each invoke with the Composer it receives, returning
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.camera.widgets.RainfallProbabilityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

public final class RainfallProbabilityComposable implements Function2 {
    /**
     * The fields are final, so every invoke draws with the same arguments. A changed label, range,
     * progress or modifier needs a new instance.
     */
    public final Modifier modifier;
    public final float progress;
    public final ClosedFloatingPointRange range;
    public final String label;

    public RainfallProbabilityComposable(String label, ClosedFloatingPointRange range, float progress, Modifier modifier, int changed) {
        this.label = label;
        this.range = range;
        this.progress = progress;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The changed argument in changedArg is discarded. The flags come from the computed value below.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The arguments are passed in the same order the constructor takes them, with the Composer
        // and the computed flags added last.
        RainfallProbabilityKt.ProbabilityIndicator(this.label, this.range, this.progress, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
