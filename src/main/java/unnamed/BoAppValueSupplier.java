/*
 * Defers one of six static calls on a bo.app.x until invoke runs, with kind choosing the call, and
 * returns that result untyped.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BoAppValueSupplier implements Function0 {
    public final bo.app.x source;

    public final int kind;

    public BoAppValueSupplier(bo.app.x source, int kind) {
        this.kind = kind;

        this.source = source;
    }

    @Override
    public Object invoke() {
        // Kind 5 and any value outside 0 to 5, negatives included, take the default branch and
        // call z.b.
        switch (this.kind) {
            case 0:
                return bo.app.a0.b(source);
            case 1:
                return bo.app.a0.c(source);
            case 2:
                return bo.app.d0.a(source);
            case 3:
                return bo.app.d0.b(source);
            case 4:
                return bo.app.z.a(source);
            default:
                return bo.app.z.b(source);
        }
    }
}
