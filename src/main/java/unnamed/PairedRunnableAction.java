/*
 * Runs two captured no-argument actions one after the other and returns Unit. Every variant,
 * including any value other than 1 and 2, calls firstAction first and secondAction second. If
 * firstAction throws, secondAction is not run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairedRunnableAction implements Function0 {
    public final int variant;
    public final Function0 firstAction;
    public final Function0 secondAction;

    public PairedRunnableAction(Function0 firstAction, Function0 secondAction, int variant) {
        this.variant = variant;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 1:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return unit;
            case 2:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return unit;
            default:
                this.firstAction.invoke();
                this.secondAction.invoke();
                return unit;
        }
    }
}
