/*
 * A Function0 that, when invoked, calls one of nineteen static methods on com.inmobi.media.gj.
 * Each method is given the gj instance held by this object, and its result is returned as is. The
 * id passed at construction is fixed, so every invocation of one object calls the same method.
 * This lets one class stand in for many separate parameterless lambdas over the same source
 * object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GjAccessorFunction implements Function0 {
    public final int id;
    public final com.inmobi.media.gj source;

    public GjAccessorFunction(com.inmobi.media.gj instance, int i) {
        this.id = i;
        this.source = instance;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        com.inmobi.media.gj instance = this.source;
        // Ids 0 and 1 call a and b, ids 2 to 9 call l through s, and ids 10 to 17 call c through
        // j. Every other id, including negative ones, falls to k.
        switch (i) {
            case 0:
                return com.inmobi.media.gj.a(instance);
            case 1:
                return com.inmobi.media.gj.b(instance);
            case 2:
                return com.inmobi.media.gj.l(instance);
            case 3:
                return com.inmobi.media.gj.m(instance);
            case 4:
                return com.inmobi.media.gj.n(instance);
            case 5:
                return com.inmobi.media.gj.o(instance);
            case 6:
                return com.inmobi.media.gj.p(instance);
            case 7:
                return com.inmobi.media.gj.q(instance);
            case 8:
                return com.inmobi.media.gj.r(instance);
            case 9:
                return com.inmobi.media.gj.s(instance);
            case 10:
                return com.inmobi.media.gj.c(instance);
            case 11:
                return com.inmobi.media.gj.d(instance);
            case 12:
                return com.inmobi.media.gj.e(instance);
            case 13:
                return com.inmobi.media.gj.f(instance);
            case 14:
                return com.inmobi.media.gj.g(instance);
            case 15:
                return com.inmobi.media.gj.h(instance);
            case 16:
                return com.inmobi.media.gj.i(instance);
            case 17:
                return com.inmobi.media.gj.j(instance);
            default:
                return com.inmobi.media.gj.k(instance);
        }
    }
}
