/*
 * Defers a one-argument callback: it holds the callback and a string, and when invoked with no
 * arguments it runs callback(argument) and returns Unit. Both kind branches make the same call, so
 * kind does not change the result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final String argument;
    public final int kind;

    public StringCallbackInvoker(Function1 callback, String argument, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
