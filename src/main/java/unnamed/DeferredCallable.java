/*
 * Calls one of four static o6 methods on the stored target, picked by kind, and returns that
 * call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredCallable implements Function0 {
    public final int kind;
    public final bo.app.o6 target;

    public DeferredCallable(bo.app.o6 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        bo.app.o6 target = this.target;
        // The mapping is not alphabetical: 1 calls c, 2 calls d, and every other value, including
        // 3, calls b.
        switch (this.kind) {
            case 0:
                return bo.app.o6.a(target);
            case 1:
                return bo.app.o6.c(target);
            case 2:
                return bo.app.o6.d(target);
            default:
                return bo.app.o6.b(target);
        }
    }
}
