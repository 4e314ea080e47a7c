/*
 * Captures the arguments of one AndroidCursorHandle_androidKt.a call so that it can be run again.
 * invoke null-checks the Integer and then forwards the stored provider, modifier, long value and
 * defaults, with the changed mask normalised and bit 0 set.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CursorHandleComposable implements Function2 {
    public final OffsetProvider offsetProvider;
    public final Modifier modifier;
    public final long handleSize;
    public final int changed;
    /**
     * Passed on unchanged as the last argument, separately from the changed mask that
     * updateChangedFlags rewrites.
     */
    public final int defaults;

    public CursorHandleComposable(OffsetProvider offsetProvider, Modifier modifier, long handleSize, int changed, int defaults) {
        this.offsetProvider = offsetProvider;
        this.modifier = modifier;
        this.handleSize = handleSize;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        AndroidCursorHandle_androidKt.a(this.offsetProvider, this.modifier, this.handleSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
