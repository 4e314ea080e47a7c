/*
 * Returns, on each invoke, the result of one of thirty static no-argument calls chosen by the int
 * given at construction. Variants 0 to 28 map to fixed calls on bo.app and com.inmobi.media
 * classes, and any other value, including a negative one, goes to bo.app.w.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceSupplier implements Function0 {
    public final int variant;

    public ServiceSupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // The mapping is positional, so inserting or reordering cases changes which call an
        // existing variant number makes, and callers passing a number rely on this order.
        switch (this.variant) {
            case 0:
                return bo.app.sc.m();
            case 1:
                return bo.app.sd.a();
            case 2:
                return bo.app.sd.b();
            case 3:
                return bo.app.sf.b();
            case 4:
                return bo.app.t7.d();
            case 5:
                return bo.app.t7.a();
            case 6:
                return bo.app.t7.b();
            case 7:
                return bo.app.t8.l();
            case 8:
                return bo.app.ta.a();
            case 9:
                return bo.app.ta.b();
            case 10:
                return bo.app.tc.a();
            case 11:
                return com.inmobi.media.ti.a();
            case 12:
                return bo.app.u4.b();
            case 13:
                return bo.app.u7.a();
            case 14:
                return bo.app.u7.b();
            case 15:
                return bo.app.ue.b();
            // Variants 15 through 24 all call bo.app.ue, each calling a different method.
            case 16:
                return bo.app.ue.P();
            case 17:
                return bo.app.ue.Q();
            case 18:
                return bo.app.ue.R();
            case 19:
                return bo.app.ue.c();
            case 20:
                return bo.app.ue.h();
            case 21:
                return bo.app.ue.y();
            case 22:
                return bo.app.ue.T();
            case 23:
                return bo.app.ue.U();
            case 24:
                return bo.app.ue.S();
            case 25:
                return bo.app.v5.l();
            case 26:
                return com.inmobi.media.v9.b();
            case 27:
                return bo.app.vc.b();
            case 28:
                return com.inmobi.media.vh.a();
            default:
                return bo.app.w.a();
        }
    }
}
