/*
 * Holds the arguments for one of two Material3 defaults calls, bottom sheet or tab row, and
 * replays that call when invoked as a composable Function2. The constructor used decides the kind,
 * and the kind picks the branch. invoke reads only the Composer from its first argument and passes
 * a fixed changed mask, so the second argument is never read.
 */
package unnamed;

import androidx.compose.material3.BottomSheetDefaults;
import androidx.compose.material3.TabRowDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DefaultsSheetLambda implements Function2 {
    /**
     * 0 for bottom sheet defaults and 1 for tab row defaults; invoke treats any non-zero value as
     * tab row.
     */
    public final int kind;
    public final Object defaults;
    public final Modifier modifier;
    public final float elevation;
    public final float tonalElevation;
    public final Shape shape;
    public final long containerColor;

    public DefaultsSheetLambda(BottomSheetDefaults defaults, Modifier modifier, float elevation, float tonalElevation, Shape shape, long containerColor, int i) {
        this.kind = 0;
        this.defaults = defaults;
        this.modifier = modifier;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.shape = shape;
        this.containerColor = containerColor;
    }

    /**
     * shape and containerColor arrive in the opposite order from the bottom sheet constructor but
     * end up in the same fields.
     */
    public DefaultsSheetLambda(TabRowDefaults tabRowDefaults, Modifier modifier, float elevation, float tonalElevation, long containerColor, Shape shape, int i) {
        this.kind = 1;
        this.defaults = tabRowDefaults;
        this.modifier = modifier;
        this.elevation = elevation;
        this.tonalElevation = tonalElevation;
        this.containerColor = containerColor;
        this.shape = shape;
    }



    @Override
    public final Object invoke(Object o, Object o1) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // The cast to TabRowDefaults matches the constructor that set kind to 1.
        if (i != 0) {
            final TabRowDefaults tabRowDefaults = (TabRowDefaults) this.defaults;
            Composer composer = (Composer) o;
            int changed = RecomposeScopeImplKt.a(196657);
            tabRowDefaults.a(this.elevation, this.tonalElevation, changed, this.containerColor, composer, this.modifier, this.shape);
            return unit;
        }
        BottomSheetDefaults sheetDefaults = (BottomSheetDefaults) this.defaults;
        Composer composer = (Composer) o;
        BottomSheetDefaults sheetDefaultsInstance = BottomSheetDefaults.a;
        int changed = RecomposeScopeImplKt.a(196609);
        // Both branches pass the fields in the same order; only the receiver and the fixed mask
        // differ.
        sheetDefaults.a(this.elevation, this.tonalElevation, changed, this.containerColor, composer, this.modifier, this.shape);
        return unit;
    }
}
