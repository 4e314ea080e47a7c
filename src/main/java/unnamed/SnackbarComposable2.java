/*
 * Stores the arguments of one SnackbarKt.c call, including three colors held as raw longs and an
 * elevation float. It replays the call when invoked with a Composer and an Integer, returning
 * Unit. invoke sets bit 0 of the stored mask, runs it through
 * RecomposeScopeImplKt.updateChangedFlags and forwards the values in constructor order, with the
 * Composer just before the mask.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SnackbarComposable2 implements Function2 {

    public final SnackbarData data;
    public final Modifier modifier;
    public final Shape shape;
    /**
     * The three color longs are forwarded unchanged and are never wrapped or converted here.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final long actionColor;
    public final float elevation;
    public final int changed;

    public SnackbarComposable2(SnackbarData data, Modifier modifier, Shape shape, long backgroundColor, long contentColor, long actionColor, float elevation, int changed) {
        this.data = data;
        this.modifier = modifier;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.actionColor = actionColor;
        this.elevation = elevation;
        this.changed = changed;
    }

    /**
     * flagsArg is only unboxed, so it must be a non-null Integer; its value is ignored and the
     * forwarded mask comes from changed.
     */
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer c = (Composer) composerArg;
        ((Integer)flagsArg).intValue();

        // A changed of 0 becomes 1 here before updateChangedFlags, and a changed of 6 becomes 7.
        int focus = this.changed | 1;
        int unfocus = RecomposeScopeImplKt.updateChangedFlags(focus);
        SnackbarData data = this.data;
        Modifier modifier = this.modifier;
        Shape shape = this.shape;
        long backgroundColor = this.backgroundColor;
        long contentColor = this.contentColor;
        long actionColor = this.actionColor;
        float elevation = this.elevation;
        SnackbarKt.c(data, modifier, shape, backgroundColor, contentColor, actionColor, elevation, c, unfocus);
        return Unit.INSTANCE;
    }
}
