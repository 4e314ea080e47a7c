/*
 * Supplies a value on demand by calling one of thirty static no-argument methods in the bo.app and
 * com.inmobi.media packages, picked by the id fixed at construction. It returns the value as
 * Object. The instance holds no state besides the id, so the result depends only on that id and on
 * the called method.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier2 implements Function0 {
    public final int id;

    public ServiceSupplier2(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Ids 0 to 28 each have a case, and any other value, negative ones included, runs the
        // default. Ids 10 and 11 reach classes with the same simple name in different packages, so
        // both need fully qualified names; importing one would clash with the other.
        switch (this.id) {
            case 0:
                return bo.app.n8.f();
            case 1:
                return bo.app.n8.g();
            case 2:
                return bo.app.n8.h();
            case 3:
                return bo.app.n8.i();
            case 4:
                return bo.app.nd.b();
            case 5:
                return bo.app.o2.a();
            case 6:
                return bo.app.o4.a();
            case 7:
                return bo.app.o4.b();
            case 8:
                return bo.app.o4.c();
            case 9:
                return bo.app.o4.d();
            case 10:
                return com.inmobi.media.o6.a();
            case 11:
                return bo.app.o6.a();
            case 12:
                return com.inmobi.media.o6.c();
            case 13:
                return com.inmobi.media.o6.e();
            case 14:
                return com.inmobi.media.o6.b();
            case 15:
                return com.inmobi.media.o6.d();
            case 16:
                return com.inmobi.media.o6.f();
            case 17:
                return bo.app.o7.M();
            case 18:
                return bo.app.o7.N();
            case 19:
                return bo.app.o7.P();
            case 20:
                return bo.app.o7.Q();
            case 21:
                return bo.app.o7.c();
            case 22:
                return bo.app.o7.a();
            case 23:
                return bo.app.o7.w();
            case 24:
                return bo.app.o7.g();
            case 25:
                return bo.app.o7.h();
            case 26:
                return bo.app.o7.i();
            case 27:
                return bo.app.o7.j();
            case 28:
                return bo.app.o7.k();
            default:
                return bo.app.o7.l();
        }
    }
}
