/*
 * Defers a call on a BannerView as a Kotlin no-argument function: kind 0 calls BannerView.b and
 * any other kind calls BannerView.c, each given the captured banner.
 */
package unnamed;

import com.braze.ui.banners.BannerView;

import kotlin.jvm.functions.Function0;

public final class BannerViewSupplier implements Function0 {
    public final BannerView banner;
    public final int kind;

    public BannerViewSupplier(BannerView banner, int kind) {
        this.kind = kind;
        this.banner = banner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BannerView.b(banner);
            case 1:
            default:
                return BannerView.c(banner);
        }
    }
}
