/*
 * Selects one of several no-argument static calls by the kind given at construction and makes that
 * call each time invoke runs. This lets callers hand around a deferred factory without a separate
 * class for each call. Kinds 0 through 18 each pick their own call, and every other value runs the
 * default.
 */
package unnamed;

import bo.app.zg;

import kotlin.jvm.functions.Function0;

public final class FactorySupplier implements Function0 {
    /**
     * Read on every invoke and never changed, so repeated calls on one instance repeat the same
     * selected call.
     */
    public final int kind;

    public FactorySupplier(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.y4.a();
            case 1:
                return com.inmobi.media.yb.a();
            case 2:
                return bo.app.yf.b();
            case 3:
                return bo.app.yf.a();
            case 4:
                return bo.app.z4.f();
            case 5:
                return bo.app.z4.h();
            case 6:
                return bo.app.z4.i();
            case 7:
                return bo.app.z4.j();
            case 8:
                return bo.app.z4.d();
            case 9:
                return bo.app.z5.a();
            case 10:
                return com.inmobi.media.za.a();
            case 11:
                return com.inmobi.media.zc.d();
            case 12:
                return com.inmobi.media.zc.b();
            case 13:
                return bo.app.zf.a();
            case 14:
                return zg.a();
            case 15:
                return zg.b();
            case 16:
                return zg.c();
            case 17:
                return zg.d();
            case 18:
                return zg.e();
            default:
                return zg.f();
        }
    }
}
