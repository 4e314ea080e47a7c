package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every variant runs firstAction and then secondAction. If firstAction throws, secondAction does
 * not run.
 */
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
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 second = this.secondAction;
        Function0 first = this.firstAction;
        switch (variant) {
            case 1:
                first.invoke();
                second.invoke();
                return unit;
            case 2:
                first.invoke();
                second.invoke();
                return unit;
            default:
                first.invoke();
                second.invoke();
                return unit;
        }
    }
}
