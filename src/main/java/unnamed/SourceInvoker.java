/*
 * Wraps a t9 instance as a no-argument Kotlin function; the construction code picks the static
 * call that receives it: 0 calls ae.a, 1 calls ee.a, and any other value calls l2.b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SourceInvoker implements Function0 {
    public final int switchingField;
    public final bo.app.t9 source;

    public SourceInvoker(bo.app.t9 source, int i) {
        this.switchingField = i;
        this.source = source;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                return bo.app.ae.a(this.source);
            case 1:
                return bo.app.ee.a(this.source);
            default:
                return bo.app.l2.b(this.source);
        }
    }
}
