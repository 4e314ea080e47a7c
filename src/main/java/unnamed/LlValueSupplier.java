/*
 * Supplies a value from an Ll instance through a Kotlin Function0, choosing at construction which
 * of Ll's static accessors invoke will call. Each call reads the source again rather than caching
 * a result.
 */
package unnamed;

import com.inmobi.media.Ll;

import kotlin.jvm.functions.Function0;

public final class LlValueSupplier implements Function0 {
    /**
     * Values 0 to 12 each map to a different static method of Ll, as listed in the switch below.
     */
    public final int variant;
    public final Ll source;

    public LlValueSupplier(Ll ll, int i) {
        this.variant = i;
        this.source = ll;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Ll.d(this.source);
            case 1:
                return Ll.i(this.source);
            case 2:
                return Ll.m(this.source);
            case 3:
                return Ll.j(this.source);
            case 4:
                return Ll.n(this.source);
            case 5:
                return Ll.k(this.source);
            case 6:
                return Ll.l(this.source);
            case 7:
                return Ll.h(this.source);
            case 8:
                return Ll.a(this.source);
            case 9:
                return Ll.e(this.source);
            case 10:
                return Ll.c(this.source);
            case 11:
                return Ll.f(this.source);
            case 12:
                return Ll.g(this.source);
            // Negative values and any value from 13 up also land here and call b, so an
            // out-of-range variant is not rejected.
            default:
                return Ll.b(this.source);
        }
    }
}
