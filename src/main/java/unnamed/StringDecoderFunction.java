/*
 * Deferred call that holds one string and a type number. invoke passes the string to one of thirty
 * static one-argument methods chosen by the type and returns that method's result unchanged.
 * Nothing is cached, so each invoke repeats the call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringDecoderFunction implements Function0 {
    public final int type;
    public final String value;

    /**
     * The type fixes the target for the whole life of the instance. Values 0 to 28 match listed
     * cases, and any other value, including negatives, reaches o6.d.
     */
    public StringDecoderFunction(String value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        String str = this.value;
        // Several targets share a class and differ only by method (d0, fb, j1, ld, n8, o6). For
        // example, type 12 calls j1.h and type 18 calls j1.n.
        switch (type) {
            case 0:
                return bo.app.d0.h(str);
            case 1:
                return bo.app.d0.b(str);
            case 2:
                return bo.app.d0.c(str);
            case 3:
                return bo.app.e2.b(str);
            case 4:
                return bo.app.fb.c(str);
            case 5:
                return bo.app.fb.a(str);
            case 6:
                return bo.app.g6.a(str);
            case 7:
                return bo.app.g7.a(str);
            case 8:
                return com.braze.support.h.b(str);
            case 9:
                return bo.app.hc.b(str);
            case 10:
                return com.braze.support.i.a(str);
            case 11:
                return bo.app.i2.a(str);
            case 12:
                return bo.app.j1.h(str);
            case 13:
                return bo.app.j1.l(str);
            case 14:
                return bo.app.j1.j(str);
            case 15:
                return bo.app.j1.f(str);
            case 16:
                return bo.app.j1.b(str);
            case 17:
                return bo.app.j1.d(str);
            case 18:
                return bo.app.j1.n(str);
            case 19:
                return bo.app.l2.a(str);
            case 20:
                return bo.app.ld.a(str);
            case 21:
                return bo.app.ld.b(str);
            case 22:
                return bo.app.ld.c(str);
            case 23:
                return bo.app.mc.b(str);
            case 24:
                return bo.app.mg.a(str);
            case 25:
                return bo.app.n6.a(str);
            case 26:
                return bo.app.n8.b(str);
            case 27:
                return bo.app.n8.d(str);
            case 28:
                return bo.app.o6.c(str);
            default:
                return bo.app.o6.d(str);
        }
    }
}
