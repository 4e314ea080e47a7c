/*
 * Hands a captured int to MutableIntState.d when invoked and returns Unit. The type field selects
 * a branch, and every branch passes the same value to state.d.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class IntStateSetter implements Function0 {
    public final int type;

    public final MutableIntState state;

    public final int value;

    /**
     * The first int is the value to pass and the last int is the type, the reverse of the order
     * the fields are declared in.
     */
    public IntStateSetter(int i, MutableIntState mutableIntState, int i2) {
        this.type = i2;
        this.value = i;
        this.state = mutableIntState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                this.state.d(this.value);
                return unit;
            case 1:
                this.state.d(this.value);
                return unit;
            default:
                this.state.d(this.value);
                return unit;
        }
    }
}
