/*
 * Defers a call on the held kd until invoke. Code 0 hands it to l2.a, any other code to w8.a, and
 * the result is returned as is.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeferredProvider implements Function0 {
    public final int type;
    public final bo.app.kd source;

    public DeferredProvider(bo.app.kd kdVar, int i) {
        this.type = i;
        this.source = kdVar;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        bo.app.kd kdVar = this.source;
        switch (i) {
            case 0:
                return bo.app.l2.a(kdVar);
            default:
                return bo.app.w8.a(kdVar);
        }
    }
}
