/*
 * Wraps a bo.app.i2 target as a no-argument function; invoke() passes it to one of three static
 * calls chosen by variant and returns that call's result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AppI2Invoker implements Function0 {
    public final int variant;
    public final bo.app.i2 target;

    public AppI2Invoker(bo.app.i2 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        bo.app.i2 target = this.target;
        switch (variant) {
            case 0:
                return bo.app.i2.c(target);
            case 1:
                return bo.app.i2.a(target);
            // Any variant other than 0 or 1, negative values included, lands here.
            default:
                return bo.app.i2.b(target);
        }
    }
}
