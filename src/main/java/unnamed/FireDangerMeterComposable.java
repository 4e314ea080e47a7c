/*
 * Re-runs the fire danger meter drawing with the exact arguments captured from an earlier call, in
 * the form of a callback that takes a Composer and an Integer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FireDangerMeterComposable implements Function2 {
    /**
     * Bitmask captured from the original call, while defaultFlags is forwarded untouched.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final float cornerRadius;
    public final Modifier modifier;
    public final float spacing;
    public final float strokeWidth;
    public final int totalSections;
    public final long transitionDuration;

    public FireDangerMeterComposable(Modifier modifier, int i, float f, float f2, float f3, long j, int i2, int i3) {
        this.modifier = modifier;
        this.totalSections = i;
        this.strokeWidth = f;
        this.cornerRadius = f2;
        this.spacing = f3;
        this.transitionDuration = j;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked and never used; instead the lowest bit of the
        // captured flags is set before they pass through RecomposeScopeImplKt.a. For example,
        // captured flags 6 become 7 before that call.
        int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        FireDangerMeterKt.drawFireDangerMeter(this.modifier, this.totalSections, this.strokeWidth, this.cornerRadius, this.spacing, this.transitionDuration, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
