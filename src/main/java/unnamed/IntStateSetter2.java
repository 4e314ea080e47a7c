/*
 * Kotlin Function1 that writes each Integer it receives into a captured MutableIntState through d
 * and returns Unit; every id takes the same path.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IntStateSetter2 implements Function1 {
    public final int id;
    public final MutableIntState state;

    public IntStateSetter2(MutableIntState mutableIntState, int id) {
        this.id = id;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing means a null argument throws NullPointerException and a non-Integer throws
        // ClassCastException before the state is touched.
        switch(this.id) {
            case 0:
                this.state.d(((Integer) obj).intValue());
                Unit unit = Unit.INSTANCE;
                return unit;
            default:
                this.state.d(((Integer) obj).intValue());
                Unit unit2 = Unit.INSTANCE;
                return unit2;
        }
    }
}
