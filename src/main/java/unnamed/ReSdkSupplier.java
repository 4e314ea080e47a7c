/*
 * Defers a static call on a bo.app.re: kind 0 calls re.a, any other kind calls ue.b, and invoke
 * returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReSdkSupplier implements Function0 {
    public final bo.app.re source;

    public final int kind;

    public ReSdkSupplier(bo.app.re source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.re.a(source);
            default:
                return bo.app.ue.b(source);
        }
    }
}
