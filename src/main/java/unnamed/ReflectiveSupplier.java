/*
 * Defers a call on r7 until invoke. invoke passes the held Class first and the r7 instance second,
 * to r7.a for code 0 or to r7.b for any other code, and returns the result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectiveSupplier implements Function0 {
    public final int type;
    public final Class targetClass;
    public final bo.app.r7 owner;

    public ReflectiveSupplier(Class cls, bo.app.r7 r7Var, int i) {
        this.type = i;
        this.targetClass = cls;
        this.owner = r7Var;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        bo.app.r7 r7Var = this.owner;
        Class cls = this.targetClass;
        switch (i) {
            case 0:
                return bo.app.r7.a(cls, r7Var);
            default:
                return bo.app.r7.b(cls, r7Var);
        }
    }
}
