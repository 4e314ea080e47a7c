/*
 * Supplies a value from a y8 target on demand: invoke picks one static factory by kind and returns
 * its result. Kinds 0 to 4 map in order to e2.b, e2.c, e2.d, e2.e and e2.f, kinds 5, 6 and 7 to
 * m7.b, q1.c and q5.a, and anything else to u7.b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ComponentFactory2 implements Function0 {

    public final int kind;
    public final bo.app.y8 target;

    public ComponentFactory2(final bo.app.y8 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final bo.app.y8 target = this.target;
        switch (kind) {
            // Reached by every kind outside 0 to 7, for example 8 or -1.
            default: {
                return bo.app.u7.b(target);
            }
            case 7: {
                return bo.app.q5.a(target);
            }
            case 6: {
                return bo.app.q1.c(target);
            }
            case 5: {
                return bo.app.m7.b(target);
            }
            case 4: {
                return bo.app.e2.f(target);
            }
            case 3: {
                return bo.app.e2.e(target);
            }
            case 2: {
                return bo.app.e2.d(target);
            }
            case 1: {
                return bo.app.e2.c(target);
            }
            case 0: {
                return bo.app.e2.b(target);
            }
        }
    }
}
