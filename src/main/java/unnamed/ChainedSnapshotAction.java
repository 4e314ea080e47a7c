/*
 * Chains two Function1 callbacks so one invocation feeds the same argument to both, first then
 * second, and returns Unit. Both kinds run the same steps.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChainedSnapshotAction implements Function1 {
    public final int kind;
    public final Function1 first;
    public final Function1 second;

    public ChainedSnapshotAction(Function1 function1, Function1 function12, int i) {
        this.kind = i;
        this.first = function1;
        this.second = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Function1 second = this.second;
        Function1 first = this.first;
        switch (i) {
            case 0:
                SnapshotObserverLambda observer = SnapshotKt.a;
                // The order is kept: second sees any side effects of first, and if first throws,
                // second is never called.
                first.invoke(obj);
                second.invoke(obj);
                return unit;
            default:
                SnapshotObserverLambda observer2 = SnapshotKt.a;
                first.invoke(obj);
                second.invoke(obj);
                return unit;
        }
    }
}
