/*
 * A no-argument function that passes its stored $token to one of twenty static functions in the
 * bo.app classes x3, xg, y1, yf and zf. $family picks the function, and invoke returns whatever
 * that function returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StringTransformThunk implements Function0 {
    public final int $family;
    public final String $token;

    public StringTransformThunk(String token, int family) {
        this.$family = family;
        this.$token = token;
    }

    @Override
    public final Object invoke() {
        int i = this.$family;
        String str = this.$token;
        // Families 0 to 18 each map to a single call. Any other value, including a negative one,
        // falls through to zf.f.
        switch (i) {
            case 0:
                return bo.app.x3.l(str);
            case 1:
                return bo.app.x3.m(str);
            case 2:
                return bo.app.x3.o(str);
            case 3:
                return bo.app.x3.k(str);
            case 4:
                return bo.app.x3.c(str);
            case 5:
                return bo.app.x3.p(str);
            case 6:
                return bo.app.x3.j(str);
            case 7:
                // This is the only call that passes a second argument, a fixed string literal.
                return bo.app.x3.a(str, "42.2.0");
            case 8:
                return bo.app.x3.n(str);
            case 9:
                return bo.app.xg.a(str);
            case 10:
                return bo.app.y1.b(str);
            case 11:
                return bo.app.y1.c(str);
            case 12:
                return bo.app.y1.d(str);
            case 13:
                return bo.app.yf.a(str);
            case 14:
                return bo.app.zf.c(str);
            case 15:
                return bo.app.zf.b(str);
            case 16:
                return bo.app.zf.a(str);
            case 17:
                return bo.app.zf.d(str);
            case 18:
                return bo.app.zf.e(str);
            default:
                return bo.app.zf.f(str);
        }
    }
}
