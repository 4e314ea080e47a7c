/*
 * Wraps a bo.app.k4 instance as a no-argument Kotlin function whose result comes from one of four
 * static k4 calls, chosen by the kind fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BrazeValueSupplier implements Function0 {
    public final int kind;
    public final bo.app.k4 target;

    public BrazeValueSupplier(bo.app.k4 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0, 1 or 2, negatives included, falls through to d.
        switch (this.kind) {
            case 0:
                return bo.app.k4.b(this.target);
            case 1:
                return bo.app.k4.a(this.target);
            case 2:
                return bo.app.k4.c(this.target);
            default:
                return bo.app.k4.d(this.target);
        }
    }
}
