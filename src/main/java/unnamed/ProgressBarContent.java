/*
 * Replays a CircularProgressBar call as a (Composer, Int) function that returns Unit, using a
 * stored flag, a long value and two int masks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.uilibrary.widgets.ProgressBarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressBarContent implements Function2 {
    public final boolean flag;
    public final long packedValue;
    public final int changed;
    public final int defaultFlags;

    public ProgressBarContent(int changed, int defaultFlags, long packedValue, boolean flag) {
        this.flag = flag;
        this.packedValue = packedValue;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The stored changed mask has its lowest bit ORed in, so 4 becomes 5. defaultFlags passes
        // through untouched, and the Int argument to invoke is not read.
        ProgressBarKt.CircularProgressBar(this.flag, this.packedValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
