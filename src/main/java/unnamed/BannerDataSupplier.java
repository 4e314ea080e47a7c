/*
 * Defers one of two banner-related calls until invoke, using a banner and a string captured at
 * construction.
 */
package unnamed;

import com.braze.models.Banner;

import kotlin.jvm.functions.Function0;

public final class BannerDataSupplier implements Function0 {
    /**
     * Set by which constructor is used: banner-first sets 1 and string-first sets 0, so argument
     * order alone decides which call invoke makes.
     */
    public final int kind;
    public final Banner banner;
    public final String tag;

    public BannerDataSupplier(Banner banner, String str) {
        this.kind = 1;
        this.banner = banner;
        this.tag = str;
    }

    public BannerDataSupplier(String str, Banner banner) {
        this.kind = 0;
        this.tag = str;
        this.banner = banner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return bo.app.d0.a(this.tag, this.banner);
            default:
                return bo.app.q.a(this.banner, this.tag);
        }
    }
}
