/*
 * Function0 over two Compose MutableState values: type 0 reports whether either holds a non-null
 * value, and any other type resets both to false and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateResetCheck implements Function0 {

    public final int type;

    public final MutableState firstState;

    public final MutableState secondState;

    public StateResetCheck(MutableState firstState, MutableState secondState, int type) {
        this.type = type;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                // Only null counts as empty, so a state holding false, as left by a reset, still
                // makes this return true.
                return Boolean.valueOf(this.firstState.getValue() != null || this.secondState.getValue() != null);
            default:
                Boolean bool = Boolean.FALSE;
                // Second state is written before the first.
                this.secondState.setValue(bool);
                this.firstState.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}
