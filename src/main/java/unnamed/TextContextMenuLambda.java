/*
 * Function2 that acts as a restartable Compose lambda: each invocation calls
 * DefaultTextContextMenuDropdownProvider_androidKt.b again with the captured int and packed long,
 * using the Composer passed as the first argument.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContextMenuLambda implements Function2 {
    public final int variant;
    public final int value;
    /**
     * Passed unchanged to b together with value.
     */
    public final long packedValue;
    public final int changed;

    public TextContextMenuLambda(int value, int changed, int variant, long packedValue) {
        this.variant = variant;
        this.value = value;
        this.packedValue = packedValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        long packedValue = this.packedValue;
        int value = this.value;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // The stored flags get bit 0 set and go through updateChangedFlags before the
                // call. Both variants make this same call.
                DefaultTextContextMenuDropdownProvider_androidKt.b(value, packedValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
            default:
                DefaultTextContextMenuDropdownProvider_androidKt.b(value, packedValue, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return unit;
        }
    }
}
