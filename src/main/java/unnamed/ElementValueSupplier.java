/*
 * Wraps a bo.app.e2 instance as a no-argument Kotlin function that returns the result of one of
 * six static e2 calls, chosen by the kind index fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ElementValueSupplier implements Function0 {
    public final int kind;
    public final bo.app.e2 target;

    public ElementValueSupplier(bo.app.e2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        bo.app.e2 target = this.target;
        // Kinds 0 to 4 pick c, f, e, d and a in that order; any other kind uses b.
        switch (i) {
            case 0:
                return bo.app.e2.c(target);
            case 1:
                return bo.app.e2.f(target);
            case 2:
                return bo.app.e2.e(target);
            case 3:
                return bo.app.e2.d(target);
            case 4:
                return bo.app.e2.a(target);
            default:
                return bo.app.e2.b(target);
        }
    }
}
