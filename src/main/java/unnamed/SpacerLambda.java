/*
 * Calls the Spacer composable with a captured size and defaultFlags each time Compose invokes it
 * with a composer. The second argument is only null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.uilibrary.widgets.SpacerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final float size;
    public final int defaultFlags;

    public SpacerLambda(float size, int i, int defaultFlags) {
        this.size = size;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed value passed to Spacer always comes from updateChangedFlags(1) and does not
        // depend on the incoming argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        int defaultFlags = this.defaultFlags;
        SpacerKt.Spacer(this.size, composer, changed, defaultFlags);
        return Unit.INSTANCE;
    }
}
