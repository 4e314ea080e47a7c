/*
 * Exposes one of thirty static library getters as a Function0, chosen by the kind given at
 * construction, so the value is fetched each time invoke runs rather than once. Nothing is cached;
 * every call repeats the underlying static call and returns whatever it gives.
 */
package unnamed;

import bo.app.ed;

import kotlin.jvm.functions.Function0;

public final class LibraryValueSupplier implements Function0 {
    // Selects which library value is returned
    public final int kind;

    public LibraryValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 each map to one call; any other value, negative or above 28, falls to the
        // default branch, so kind 29 and, say, -1 give the same result.
        switch (this.kind) {
            case 0:
                return bo.app.e2.k();
            case 1:
                return bo.app.e2.g();
            case 2:
                return bo.app.e2.w();
            case 3:
                return bo.app.e2.t();
            case 4:
                return bo.app.e2.q();
            case 5:
                return bo.app.e2.p();
            case 6:
                return bo.app.e2.h();
            case 7:
                return bo.app.e2.i();
            case 8:
                return bo.app.e2.j();
            case 9:
                // From here the cases switch among several library classes; this order is the only
                // link between a kind number and its call, so callers depend on it staying fixed.
                return ed.a();
            case 10:
                return ed.b();
            case 11:
                return ed.c();
            case 12:
                return bo.app.ee.d();
            case 13:
                return com.braze.support.f.a();
            case 14:
                return bo.app.f2.c();
            case 15:
                return bo.app.f2.d();
            case 16:
                return bo.app.f7.a();
            case 17:
                return bo.app.f7.b();
            case 18:
                return bo.app.f7.d();
            case 19:
                return bo.app.f7.e();
            case 20:
                return bo.app.fb.b();
            case 21:
                return com.braze.support.g.b();
            case 22:
                return bo.app.g.b();
            case 23:
                return com.braze.support.g.c();
            case 24:
                return bo.app.g2.a();
            case 25:
                return bo.app.g2.b();
            case 26:
                return bo.app.g6.b();
            case 27:
                return bo.app.g6.c();
            case 28:
                return bo.app.g6.e();
            default:
                return bo.app.g6.f();
        }
    }
}
