/*
 * Two actions on a Compose TimePickerState, chosen by kind. Kind 0 passes g() minus 12 to c when
 * TimePickerKt.r holds, and any other kind passes g() plus 12 when it does not. Each branch
 * returns Unit; for example, a g() of 15 under kind 0 passes 3 to c.
 */
package unnamed;

import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimePeriodToggle implements Function0 {
    public final TimePickerState state;
    public final int kind;

    public TimePeriodToggle(TimePickerState timePickerState, int i) {
        this.kind = i;
        this.state = timePickerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        TimePickerState timePickerState = this.state;
        switch (i) {
            case 0:
                if (TimePickerKt.r(timePickerState)) {
                    timePickerState.c(timePickerState.g() - 12);
                }
                return unit;
            default:
                if (!TimePickerKt.r(timePickerState)) {
                    timePickerState.c(timePickerState.g() + 12);
                }
                return unit;
        }
    }
}
