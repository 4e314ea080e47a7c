/*
 * Runnable that runs one of two static BannerView methods on a stored view. Type 0 selects e and
 * any other value selects a, so the caller picks the action at construction.
 */
package unnamed;

import com.braze.ui.banners.BannerView;

public final class BannerViewRunnable implements Runnable {
    public final BannerView view;
    public final int type;

    public BannerViewRunnable(BannerView bannerView, int i) {
        this.type = i;
        this.view = bannerView;
    }


    @Override
    public final void run() {
        int i = this.type;
        BannerView bannerView = this.view;
        switch (i) {
            case 0:
                BannerView.e(bannerView);
                return;
            default:
                BannerView.a(bannerView);
        }
    }
}
