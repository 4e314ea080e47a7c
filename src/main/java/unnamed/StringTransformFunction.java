/*
 * Deferred call that holds one string and a type number. invoke passes the string to one of thirty
 * static methods chosen by the type and returns that method's result unchanged. Types 0 and 1
 * reach o6.a and o6.b, the same class whose c and d methods the decoder function's last two
 * branches use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringTransformFunction implements Function0 {
    public final int type;
    public final String value;

    /**
     * Values 0 to 28 match listed cases; any other value, including negatives, falls through to
     * x3.d.
     */
    public StringTransformFunction(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        String str = this.value;
        // Classes such as o8, og, q2, qg, s6 and x3 each appear several times with different
        // methods. For example, types 2 to 7 call o8.a through o8.f in order.
        switch (type) {
            case 0:
                return bo.app.o6.a(str);
            case 1:
                return bo.app.o6.b(str);
            case 2:
                return bo.app.o8.a(str);
            case 3:
                return bo.app.o8.b(str);
            case 4:
                return bo.app.o8.c(str);
            case 5:
                return bo.app.o8.d(str);
            case 6:
                return bo.app.o8.e(str);
            case 7:
                return bo.app.o8.f(str);
            case 8:
                return bo.app.og.a(str);
            case 9:
                return bo.app.og.c(str);
            case 10:
                return bo.app.og.b(str);
            case 11:
                return bo.app.q1.a(str);
            case 12:
                return bo.app.q2.d(str);
            case 13:
                return bo.app.q2.b(str);
            case 14:
                return bo.app.qc.b(str);
            case 15:
                return bo.app.qd.a(str);
            case 16:
                return bo.app.qg.c(str);
            case 17:
                return bo.app.qg.a(str);
            case 18:
                return bo.app.qg.b(str);
            case 19:
                return bo.app.r0.a(str);
            case 20:
                return bo.app.r4.a(str);
            case 21:
                return bo.app.s6.a(str);
            case 22:
                return bo.app.s6.b(str);
            case 23:
                return bo.app.s7.a(str);
            case 24:
                return bo.app.t7.a(str);
            case 25:
                // This is the only branch that passes a second argument: a fixed string literal
                // alongside the stored value.
                return bo.app.ue.a(str, "42.2.0");
            case 26:
                return bo.app.x3.e(str);
            case 27:
                return bo.app.x3.g(str);
            case 28:
                return bo.app.x3.h(str);
            default:
                return bo.app.x3.d(str);
        }
    }
}
