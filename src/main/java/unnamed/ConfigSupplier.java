/*
 * Supplies a value on demand by calling one of thirty static no-argument methods in the bo.app and
 * com.inmobi.media packages, chosen by the id fixed at construction. The instance keeps no other
 * state, so two suppliers with the same id behave the same, and the result is returned as Object
 * without a cast.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ConfigSupplier implements Function0 {
    /**
     * Ids 0 to 28 each have their own case. Any other value, negative ones included, runs the
     * default branch.
     */
    public final int id;

    public ConfigSupplier(int id) {
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        // Cases are grouped by declaring class, but callers select a method only by its number. To
        // add a method, give it a new id and leave the existing numbers untouched.
        switch (i) {
            case 0:
                return com.inmobi.media.w3.b();
            case 1:
                return bo.app.we.b();
            case 2:
                return bo.app.wg.a();
            case 3:
                return bo.app.wg.b();
            case 4:
                return bo.app.x3.d();
            case 5:
                return bo.app.x3.b();
            case 6:
                return bo.app.x3.e();
            case 7:
                return bo.app.x4.b();
            case 8:
                return com.inmobi.media.x5.B();
            case 9:
                return com.inmobi.media.x5.c();
            case 10:
                return com.inmobi.media.x5.a();
            case 11:
                return com.inmobi.media.x5.A();
            case 12:
                return com.inmobi.media.x5.b();
            case 13:
                return bo.app.xd.b();
            case 14:
                return bo.app.xd.f();
            case 15:
                return bo.app.xd.j();
            case 16:
                return bo.app.xd.h();
            case 17:
                return bo.app.xd.d();
            case 18:
                return bo.app.xd.e();
            case 19:
                return bo.app.xg.i();
            case 20:
                return bo.app.xg.d();
            case 21:
                return bo.app.xg.k();
            case 22:
                return bo.app.xg.e();
            case 23:
                return bo.app.xg.f();
            case 24:
                return bo.app.y1.c();
            case 25:
                return bo.app.y1.b();
            case 26:
                return bo.app.y3.l();
            case 27:
                return bo.app.y4.b();
            case 28:
                return bo.app.y4.c();
            default:
                return bo.app.y4.d();
        }
    }
}
