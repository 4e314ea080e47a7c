/*
 * A Function0 that, when invoked, returns the result of one of thirty static calls across several
 * library classes, chosen by the id fixed at construction. One class can therefore serve as many
 * distinct lazy or deferred suppliers. Most branches return the callee's result directly. The two
 * that get a primitive boolean box it before returning.
 */
package unnamed;

import bo.app.c5;

import kotlin.jvm.functions.Function0;

public final class LazyProviderFunction implements Function0 {
    public final int id;

    public LazyProviderFunction(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        // Only ids 10 and 20 set this and break out of the switch. The other branches return
        // inside it, so the final boxing line serves just those two.
        boolean booleanValue;
        switch (this.id) {
            case 0:
                return com.braze.support.c.a();
            case 1:
                return bo.app.c2.c();
            case 2:
                return bo.app.c2.g();
            case 3:
                return bo.app.c2.e();
            case 4:
                return bo.app.c2.a();
            case 5:
                return bo.app.c2.b();
            case 6:
                return c5.g();
            case 7:
                return c5.i();
            case 8:
                return c5.a();
            case 9:
                return com.inmobi.media.ci.A();
            case 10:
                booleanValue = com.inmobi.media.ci.y();
                break;
            case 11:
                return com.inmobi.media.ci.f();
            case 12:
                return bo.app.d0.f();
            case 13:
                return bo.app.d0.g();
            case 14:
                return bo.app.d0.d();
            case 15:
                return bo.app.d0.m();
            case 16:
                return bo.app.d0.k();
            case 17:
                return bo.app.d0.b();
            case 18:
                return bo.app.d0.c();
            case 19:
                return bo.app.d5.a();
            case 20:
                booleanValue = com.inmobi.media.e.a();
                break;
            case 21:
                return bo.app.e2.u();
            case 22:
                return bo.app.e2.r();
            case 23:
                return bo.app.e2.m();
            case 24:
                return bo.app.e2.n();
            case 25:
                return bo.app.e2.a();
            case 26:
                return bo.app.e2.e();
            case 27:
                return bo.app.e2.f();
            case 28:
                return bo.app.e2.c();
            // Any id not listed, including negatives, calls bo.app.e2.x.
            default:
                return bo.app.e2.x();
        }
        return Boolean.valueOf(booleanValue);
    }
}
