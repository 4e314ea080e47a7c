/*
 * Supplies a result on demand from one bo.app.q2 owner, choosing among five static q2 methods by
 * type: 0 calls a, 1 calls e, 2 calls d, 3 calls c, and any other value calls b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ResultSupplier implements Function0 {
    public final int type;
    public final bo.app.q2 owner;

    public ResultSupplier(int i, bo.app.q2 owner) {
        this.type = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        bo.app.q2 owner = this.owner;
        switch (i) {
            case 0:
                return bo.app.q2.a(owner);
            case 1:
                return bo.app.q2.e(owner);
            case 2:
                return bo.app.q2.d(owner);
            case 3:
                return bo.app.q2.c(owner);
            default:
                return bo.app.q2.b(owner);
        }
    }
}
