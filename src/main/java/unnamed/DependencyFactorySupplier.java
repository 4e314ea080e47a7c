/*
 * Wraps a group of no-argument static calls in one Function0, so any of them can be passed around
 * as a deferred supplier. The kind chosen at construction names the call that invoke makes.
 * Nothing is cached, so each invoke repeats the selected call. Kinds 0 through 28 each map to a
 * distinct call, and any other value, including a negative one, falls through to the default call.
 */
package unnamed;

import bo.app.p2;

import kotlin.jvm.functions.Function0;

public final class DependencyFactorySupplier implements Function0 {
    /**
     * Fixed for each instance and read on every invoke, so one instance always returns the result
     * of the same call.
     */
    public final int kind;

    public DependencyFactorySupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.o7.m();
            case 1:
                return bo.app.o7.S();
            case 2:
                return bo.app.o7.T();
            case 3:
                return bo.app.o7.b();
            case 4:
                return bo.app.o7.e0();
            case 5:
                return bo.app.o7.b0();
            case 6:
                return bo.app.o7.c0();
            case 7:
                return bo.app.o7.V();
            case 8:
                return bo.app.o7.W();
            case 9:
                return bo.app.o7.Y();
            case 10:
                return bo.app.o7.Z();
            case 11:
                return bo.app.o7.o();
            case 12:
                return bo.app.o7.d();
            case 13:
                return bo.app.o7.e();
            case 14:
                return bo.app.o7.f();
            case 15:
                return bo.app.o7.n();
            case 16:
                return bo.app.o7.g0();
            case 17:
                return bo.app.o8.a();
            case 18:
                return bo.app.o8.b();
            case 19:
                return bo.app.o8.c();
            case 20:
                return bo.app.oa.d();
            case 21:
                return bo.app.oa.b();
            case 22:
                return bo.app.oa.c();
            case 23:
                return bo.app.ob.a();
            case 24:
                return bo.app.ob.b();
            case 25:
                return bo.app.og.a();
            case 26:
                return bo.app.og.c();
            case 27:
                return bo.app.og.b();
            case 28:
                return p2.a();
            // Reached by any kind outside 0 to 28.
            default:
                return bo.app.p5.a();
        }
    }
}
