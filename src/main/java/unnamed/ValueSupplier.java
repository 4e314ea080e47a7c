/*
 * A Function0 that passes its stored bo.app.v9 to one of five static methods and returns the
 * result. Variants 0 to 2 call mg.b, mg.c and mg.e, variant 3 calls oa.c, and any other value
 * calls oa.d.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {

    public final int variant;
    public final bo.app.v9 source;

    public ValueSupplier(bo.app.v9 source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        bo.app.v9 source = this.source;
        switch (variant) {
            case 0:
                return bo.app.mg.b(source);
            case 1:
                return bo.app.mg.c(source);
            case 2:
                return bo.app.mg.e(source);
            case 3:
                return bo.app.oa.c(source);
            default:
                return bo.app.oa.d(source);
        }
    }
}
