/*
 * Routes one value into a Material 3 DatePickerState, with the variant choosing the setter.
 * Variant 0 unwraps a DisplayMode's a field and passes it to f, variant 1 passes a Long to e, and
 * any other value passes a Long to a.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.DisplayMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DatePickerStateAction implements Function1 {

    public final int variant;

    public final DatePickerState state;

    public DatePickerStateAction(DatePickerState datePickerState, int variant) {
        this.variant = variant;
        this.state = datePickerState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        DatePickerState datePickerState = this.state;
        switch (variant) {
            case 0:
                datePickerState.f(((DisplayMode) obj).a);
                return unit;
            case 1:
                // A null argument casts cleanly to Long and is passed on as null, while a non-Long
                // argument throws ClassCastException.
                datePickerState.e((Long) obj);
                return unit;
            default:
                datePickerState.a((Long) obj);
                return unit;
        }
    }
}
