/*
 * Replays one of two Material3 picker composables with captured arguments, chosen by which
 * constructor built the instance. The first constructor sets mode 0 and replays DatePickerKt.h
 * with a callback, an icon, a text, a modifier and an enabled flag. The second sets mode 1 and
 * replays TimePickerKt.l with a display flag, a shape, a callback, colors and a composable lambda.
 * The three Object fields hold different types in each mode, so each branch casts them back to
 * what its constructor stored.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PickerComposableLambda implements Function2 {
    public final int mode;
    public final Object primary;
    public final Object secondary;
    public final Object modifierOrImpl;
    public final boolean enabled;
    public final Function0 onConfirm;
    public final int changed;

    public PickerComposableLambda(Function0 onConfirm, ImageVector imageVector, String text, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.onConfirm = onConfirm;
        this.primary = imageVector;
        this.secondary = text;
        this.modifierOrImpl = modifier;
        this.enabled = enabled;
        // In mode 0, changed holds defaultFlags, and the date-picker call receives it as its final
        // argument.
        this.changed = defaultFlags;
    }

    public PickerComposableLambda(boolean shouldDisplay, Shape shape, Function0 onConfirm, TimePickerColors colors, ComposableLambdaImpl offset, int changed) {
        this.mode = 1;
        this.enabled = shouldDisplay;
        this.primary = shape;
        this.onConfirm = onConfirm;
        this.secondary = colors;
        this.modifierOrImpl = offset;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                Modifier modifier = (Modifier) this.modifierOrImpl;
                // Mode 0 computes its changed flags from a constant 1 instead of any captured
                // value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                DatePickerKt.h(this.onConfirm, (ImageVector) this.primary, (String) this.secondary, modifier, this.enabled, composer, changedFlags, this.changed);
                return Unit.INSTANCE;
        }
        // Any mode other than 0 lands here, and only the second constructor sets such a mode, so
        // the casts below match what it stored.
        Shape shape = (Shape) this.primary;
        TimePickerColors timePickerColors = (TimePickerColors) this.secondary;
        ComposableLambdaImpl composableLambdaImpl = (ComposableLambdaImpl) this.modifierOrImpl;
        // Mode 1 sets the low bit on the captured flags before adjusting them. For example, a
        // stored 4 becomes 5.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TimePickerKt.l(this.enabled, shape, this.onConfirm, timePickerColors, composableLambdaImpl, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
