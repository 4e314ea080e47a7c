/*
 * Defers one of thirty no-argument static calls, chosen by kind, until invoke runs, and returns
 * that call's result. The instance holds no other state, so a given instance makes the same call
 * every time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SdkInstanceSupplier implements Function0 {

    public final int kind;

    public SdkInstanceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 28 each map to one call, and any other value, such as 29 or a negative, falls
        // to i2.k. For example, kind 12 calls com.inmobi.media.h9.a, and kinds 21 and 22 call
        // com.braze.support.i.
        switch (this.kind) {
            case 0:
                return bo.app.g6.d();
            case 1:
                return bo.app.g6.h();
            case 2:
                return bo.app.g6.i();
            case 3:
                return bo.app.g7.a();
            case 4:
                return bo.app.g7.b();
            case 5:
                return bo.app.g8.b();

            case 6:
                return bo.app.g8.d();

            case 7:
                return bo.app.g8.g();

            case 8:
                return bo.app.h.b();
            case 9:
                return bo.app.h0.l();
            case 10:
                return bo.app.h4.a();
            case 11:
                return bo.app.h4.b();
            case 12:
                return com.inmobi.media.h9.a();
            case 13:
                return bo.app.hd.f();
            case 14:
                return bo.app.hd.b();
            case 15:
                return bo.app.hd.c();
            case 16:
                return bo.app.hd.d();
            case 17:
                return bo.app.hd.h();
            case 18:
                return bo.app.hf.a();
            case 19:
                return bo.app.hf.b();
            case 20:
                return bo.app.hf.d();
            case 21:
                return com.braze.support.i.b();
            case 22:
                return com.braze.support.i.a();
            case 23:
                return bo.app.i2.d();
            case 24:
                return bo.app.i2.f();
            case 25:
                return bo.app.i2.g();
            case 26:
                return bo.app.i2.h();
            case 27:
                return bo.app.i2.i();
            case 28:
                return bo.app.i2.j();
            default:
                return bo.app.i2.k();
        }
    }
}
