/*
 * Wraps one Braze Banner in a Function0 whose invoke returns the result of one static bo.app call
 * on that banner. Kinds 0 to 3 select four bo.app.d0 methods, 4 selects bo.app.n.a, and any other
 * value falls through to bo.app.q.b.
 */
package unnamed;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerCallable implements Function0<Object> {
    public final int kind;
    public final Banner banner;

    public BannerCallable(Banner banner, int kind) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        int k = kind;
        Banner banner = this.banner;
        switch (k) {

            case 0:
                return bo.app.d0.b(banner);

            case 1:
                return bo.app.d0.e(banner);

            case 2:
                return bo.app.d0.d(banner);

            case 3:
                return bo.app.d0.c(banner);

            case 4:
                return bo.app.n.a(banner);

            default:
                return bo.app.q.b(banner);
        }
    }
}
