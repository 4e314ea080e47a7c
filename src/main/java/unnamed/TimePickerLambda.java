/*
 * Replays one of three time picker composables with a captured modifier, TimePickerState and
 * TimePickerColors. Kind 0 calls TimePickerKt.g, kind 1 calls TimePickerKt.n, and any other kind
 * calls TimePickerKt.j. The two constructors differ by whether the modifier or the state comes
 * first. The state-first constructor always sets kind 2, and the modifier-first one takes kind
 * from its last argument.
 */
package unnamed;

import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TimePickerLambda implements Function2 {
    public final TimePickerState state;
    public final Modifier modifier;
    public final TimePickerColors colors;
    /**
     * In kinds 0 and 1, flags is the changed mask for the call. In the default branch it is passed
     * as an ordinary argument before the Composer.
     */
    public final int flags;
    public final int kind;


    public TimePickerLambda(TimePickerState timePickerState, Modifier modifier, TimePickerColors timePickerColors, int flags, int unusedKind) {
        this.kind = 2;
        this.state = timePickerState;
        this.modifier = modifier;
        this.colors = timePickerColors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Modifier modifier = this.modifier;
                TimePickerState timePickerState = this.state;
                TimePickerColors timePickerColors = this.colors;
                int changedFlags = this.flags;
                ((Integer) obj2).intValue();
                // Bit 0 is set before updateChangedFlags, so a stored flags of 8 becomes 9. The
                // intValue call above throws NullPointerException on a null Integer.
                TimePickerKt.g(modifier, timePickerState, timePickerColors, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1:
                Modifier modifier2 = this.modifier;
                TimePickerState timePickerState2 = this.state;
                TimePickerColors timePickerColors2 = this.colors;
                int changedFlags2 = this.flags;
                ((Integer) obj2).intValue();
                TimePickerKt.n(modifier2, timePickerState2, timePickerColors2, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1));
                Unit unit2 = Unit.INSTANCE;
                return unit2;
            default:
                Modifier modifier3 = this.modifier;
                TimePickerState timePickerState3 = this.state;
                TimePickerColors timePickerColors3 = this.colors;
                ((Integer) obj2).getClass();
                // Here the changed mask is always updateChangedFlags(1), independent of flags, and
                // the state comes before the modifier in the argument list.
                TimePickerKt.j(timePickerState3, modifier3, timePickerColors3, this.flags, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                Unit unit3 = Unit.INSTANCE;
                return unit3;
        }
    }

    public TimePickerLambda(Modifier modifier, TimePickerState timePickerState, TimePickerColors timePickerColors, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.state = timePickerState;
        this.colors = timePickerColors;
        this.flags = flags;
    }
}
