/*
 * Supplies a value lazily as a Kotlin Function0 over an oa instance. Id 0 returns oa.b(source) and
 * any other id returns oa.a(source), computed on each invoke call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DelegateValueSupplier implements Function0 {
    public final int id;
    public final bo.app.oa source;

    public DelegateValueSupplier(bo.app.oa source, int i) {
        this.id = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        bo.app.oa source = this.source;
        switch (i) {
            case 0:
                return bo.app.oa.b(source);
            default:
                return bo.app.oa.a(source);
        }
    }
}
