package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds a callback and its string argument so the call can run later; invoking always returns
 * Unit.
 */
public final class StringCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final String argument;
    public final int kind;

    public StringCallbackInvoker(Function1 function1, String str, int i) {
        this.kind = i;
        this.callback = function1;
        this.argument = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        String str = this.argument;
        Function1 function1 = this.callback;
        // Both kinds make the same single call with the stored string.
        switch (i) {
            case 0:
                function1.invoke(str);
                return unit;
            default:
                function1.invoke(str);
                return unit;
        }
    }
}
