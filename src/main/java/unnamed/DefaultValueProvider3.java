/*
 * Acts as a Kotlin no-argument function that returns the result of one static factory call, chosen
 * by kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultValueProvider3 implements Function0 {
    public final int kind;

    /**
     * kind is not checked here, so a value with no matching case only shows up on invoke, through
     * the default branch.
     */
    public DefaultValueProvider3(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // There are 29 numbered cases (0–28) and a default. Any kind above 28, or below 0, returns
        // l4.n. The call is made again on every invoke, and nothing is cached.
        switch (this.kind) {
            case 0:
                return bo.app.ic.d();
            case 1:
                return com.braze.support.j.a();
            case 2:
                return bo.app.j1.a();
            case 3:
                return bo.app.j1.b();
            case 4:
                return com.inmobi.media.j4.a();
            case 5:
                return bo.app.j4.a();
            case 6:
                return bo.app.j6.a();
            case 7:
                return bo.app.jc.a();
            case 8:
                return bo.app.jc.b();
            case 9:
                return bo.app.jc.c();
            case 10:
                return bo.app.jc.d();
            case 11:
                return bo.app.jg.a();
            case 12:
                return bo.app.k0.b();
            case 13:
                return bo.app.k1.b();
            case 14:
                return bo.app.k4.j();
            case 15:
                return bo.app.k4.a();
            case 16:
                return bo.app.k4.g();
            case 17:
                return bo.app.k4.h();
            case 18:
                return bo.app.k4.d();
            case 19:
                return bo.app.k4.e();
            case 20:
                return bo.app.k8.m();
            case 21:
                return bo.app.k8.l();
            case 22:
                return bo.app.k8.n();
            case 23:
                return bo.app.l.a();
            case 24:
                return bo.app.l.b();
            case 25:
                return bo.app.l2.d();
            case 26:
                return bo.app.l2.b();
            case 27:
                return bo.app.l4.l();
            case 28:
                return bo.app.l4.m();
            default:
                return bo.app.l4.n();
        }
    }
}
