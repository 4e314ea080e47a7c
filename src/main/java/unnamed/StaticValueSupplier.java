/*
 * Exposes thirty static no-argument calls on bo.app classes through one Kotlin no-argument
 * function type, picking the call by the kind index given at construction and holding no other
 * state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StaticValueSupplier implements Function0 {
    public final int kind;

    public StaticValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds are grouped by class: 0 uses pf, 1 to 8 use q2, 9 to 12 use q5, 13 qc, 14 qg, 15
        // r7, 16 to 24 re, 25 to 27 s6 and 28 s8; any other kind, such as 29 or a negative one,
        // calls sc.l.
        switch (this.kind) {
            case 0:
                return bo.app.pf.l();
            case 1:
                return bo.app.q2.n();
            case 2:
                return bo.app.q2.q();
            case 3:
                return bo.app.q2.r();
            case 4:
                return bo.app.q2.f();
            case 5:
                return bo.app.q2.c();
            case 6:
                return bo.app.q2.k();
            case 7:
                return bo.app.q2.d();
            case 8:
                return bo.app.q2.a();
            case 9:
                return bo.app.q5.b();
            case 10:
                return bo.app.q5.c();
            case 11:
                return bo.app.q5.d();
            case 12:
                return bo.app.q5.a();
            case 13:
                return bo.app.qc.b();
            case 14:
                return bo.app.qg.b();
            case 15:
                return bo.app.r7.b();
            case 16:
                return bo.app.re.d();
            case 17:
                return bo.app.re.g();
            case 18:
                return bo.app.re.b();
            case 19:
                return bo.app.re.h();
            case 20:
                return bo.app.re.a();
            case 21:
                return bo.app.re.f();
            case 22:
                return bo.app.re.c();
            case 23:
                return bo.app.re.e();
            case 24:
                return bo.app.re.i();
            case 25:
                return bo.app.s6.b();
            case 26:
                return bo.app.s6.c();
            case 27:
                return bo.app.s6.a();
            case 28:
                return bo.app.s8.l();
            default:
                return bo.app.sc.l();
        }
    }
}
