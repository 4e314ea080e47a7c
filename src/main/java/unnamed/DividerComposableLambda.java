/*
 * Replays a Material3 divider composable with its captured arguments when Compose calls it as a
 * two-argument function with a Composer and an int. Mode 0 calls DividerKt.b and any other mode
 * calls DividerKt.a, and both get the same modifier, thickness, color and flags. The incoming int
 * is read and then discarded, so the changed value stored at construction is what drives the call.
 */
package unnamed;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DividerComposableLambda implements Function2 {
    public final int mode;

    public DividerComposableLambda(Modifier modifier, float thickness, long color, int changed, int flags, int mode) {
        this.modifier = modifier;
        this.thickness = thickness;
        this.color = color;
        this.changed = changed;
        this.flags = flags;
        this.mode = mode;
    }

    public final Modifier modifier;
    public final float thickness;
    public final long color;
    public final int changed;
    public final int flags;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is set on the captured flags before updateChangedFlags adjusts them. For
        // example, a captured 6 becomes 7.
        int changedFlags = this.changed | 1;
        switch (this.mode) {
            case 0:
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                // this.flags is passed through unchanged as the last argument, after the adjusted
                // changed flags.
                DividerKt.b(this.modifier, this.thickness, this.color, composer, updatedFlags, this.flags);
                return Unit.INSTANCE;
            default:
                int otherUpdatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags);
                DividerKt.a(this.modifier, this.thickness, this.color, composer, otherUpdatedFlags, this.flags);
                return Unit.INSTANCE;
        }
    }
}
