/*
 * Function2 that stores the arguments of one ProgressIndicatorKt.a call from Compose material3 and
 * replays them with the Composer passed to invoke; the stored changed value, not the incoming int,
 * supplies the flags.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorContent implements Function2 {

    public final Modifier modifier;

    public final long color;

    public final float strokeWidth;

    public final long trackColor;

    public final int strokeCap;

    public final float gapSize;

    public final int changed;

    public final int defaults;

    public ProgressIndicatorContent(Modifier modifier, long j, float f, long j2, int i2, float f2, int i3, int i4) {
        this.modifier = modifier;
        this.color = j;
        this.strokeWidth = f;
        this.trackColor = j2;
        this.strokeCap = i2;
        this.gapSize = f2;
        this.changed = i3;
        this.defaults = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Low bit forced on before RecomposeScopeImplKt.a, e.g. a stored 6 becomes 7; defaults is
        // passed on unchanged.
        int iA = RecomposeScopeImplKt.a(this.changed | 1);
        ProgressIndicatorKt.a(this.modifier, this.color, this.strokeWidth, this.trackColor, this.strokeCap, this.gapSize, composer, iA, this.defaults);
        return Unit.INSTANCE;
    }
}
