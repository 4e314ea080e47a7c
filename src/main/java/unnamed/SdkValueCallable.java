/*
 * Turns a fixed set of static SDK calls into Kotlin Function0 values, one instance per call. Kind
 * picks which static method runs and invoke returns its result, boxing it where the call yields a
 * primitive boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SdkValueCallable implements Function0 {
    // selects which call this instance performs
    public final int kind;

    public SdkValueCallable(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            // The kind number is the only link between the place an instance is created and the
            // call it makes, so inserting or reordering cases would change what every existing
            // number runs.
            case 0:
                return bo.app.ld.a();
            case 1:
                return bo.app.ld.b();
            case 2:
                return bo.app.ld.c();
            case 3:
                return bo.app.m5.a();
            case 4:
                return bo.app.mc.c();
            case 5:
                return bo.app.mg.h();
            case 6:
                return bo.app.mg.k();
            case 7:
                return bo.app.mg.d();
            case 8:
                return bo.app.mg.n();
            case 9:
                return bo.app.mg.c();
            case 10:
                return bo.app.mg.e();
            case 11:
                return bo.app.mg.f();
            case 12:
                return bo.app.mg.i();
            case 13:
                return bo.app.mg.m();
            case 14:
                return bo.app.mg.j();
            case 15:
                return bo.app.n0.a();
            case 16:
                return bo.app.n0.b();
            case 17:
                return bo.app.n2.a();
            case 18:
                return com.inmobi.media.n6.a();
            case 19:
                return bo.app.n6.a();
            case 20:
                return bo.app.n6.d();
            case 21:
                return bo.app.n6.b();
            case 22:
                return bo.app.n6.c();
            case 23:
                return bo.app.n6.e();
            case 24:
                return bo.app.n8.j();
            case 25:
                return bo.app.n8.k();
            case 26:
                return bo.app.n8.e();
            case 27:
                return bo.app.n8.b();
            case 28:
                // Boolean.valueOf boxes the primitive so it fits Function0's Object return; for
                // example, true becomes Boolean.TRUE.
                return Boolean.valueOf(bo.app.n8.c());
            // The default also takes every number not listed above, including negatives, so any
            // such kind runs n8.d.
            default:
                return Boolean.valueOf(bo.app.n8.d());
        }
    }
}
