/*
 * A Compose restart lambda that replays one of three TimePickerKt composables with the captured
 * arguments and a new Composer: type 0 calls c, type 1 calls o, and any other type calls h. The
 * five-argument constructor always sets type 0, while the six-argument one takes the type
 * explicitly and puts the state before the modifier. All branches pass the same arguments in the
 * same order and return Unit.
 */
package unnamed;

import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambdas for TimePickerKt composables, selected by type.
public final class TimePickerContentLambda implements Function2 {

    public final int $type;
    public final Modifier $modifier;
    public final AnalogTimePickerState $timePickerState;
    public final TimePickerColors $colors;
    public final boolean $enabled;
    /**
     * The caller's changed bitmask. Each branch sets its lowest bit before updateChangedFlags; for
     * example, 2 becomes 3.
     */
    public final int $flags;

    public TimePickerContentLambda(AnalogTimePickerState timePickerState, Modifier modifier, TimePickerColors colors, boolean enabled, int flags, int type) {
        this.$type = type;
        this.$modifier = modifier;
        this.$timePickerState = timePickerState;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$flags = flags;
    }

    /**
     * This form fixes the type at 0, so it always replays TimePickerKt.c.
     */
    public TimePickerContentLambda(Modifier modifier, AnalogTimePickerState timePickerState, TimePickerColors colors, boolean enabled, int flags) {
        this.$type = 0;
        this.$modifier = modifier;
        this.$timePickerState = timePickerState;
        this.$colors = colors;
        this.$enabled = enabled;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.$type) {
            case 0: {
                ((Integer) changed).intValue();
                // TimePickerKt takes the derived flags first, then the state and colors, then the
                // Composer, modifier and enabled flag.
                TimePickerKt.c(RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$timePickerState, this.$colors, (Composer) composer, this.$modifier, this.$enabled);
                break;
            }
            case 1: {
                ((Integer) changed).getClass();
                TimePickerKt.o(RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$timePickerState, this.$colors, (Composer) composer, this.$modifier, this.$enabled);
                break;
            }
            default: {
                ((Integer) changed).getClass();
                TimePickerKt.h(RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1), this.$timePickerState, this.$colors, (Composer) composer, this.$modifier, this.$enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
