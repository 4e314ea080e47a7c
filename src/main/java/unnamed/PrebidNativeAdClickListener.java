/*
 * Click listener that forwards a view click, together with a stored PrebidNativeAd and its event
 * listener, to one of two static PrebidNativeAd methods. The type code given at construction picks
 * a for 0 and b for any other value.
 */
package unnamed;

import android.view.View;

import org.prebid.mobile.PrebidNativeAd;
import org.prebid.mobile.PrebidNativeAdEventListener;

public final class PrebidNativeAdClickListener implements View.OnClickListener {

    public final PrebidNativeAd ad;
    public final PrebidNativeAdEventListener listener;
    public final int type;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        PrebidNativeAdEventListener prebidNativeAdEventListener = this.listener;
        PrebidNativeAd prebidNativeAd = this.ad;
        switch (i) {
            case 0:
                // The clicked view is passed along with the ad and listener, so both helpers
                // receive the same three arguments in the same order.
                PrebidNativeAd.a(prebidNativeAd, prebidNativeAdEventListener, view);
                return;
            default:
                PrebidNativeAd.b(prebidNativeAd, prebidNativeAdEventListener, view);
        }
    }

    public PrebidNativeAdClickListener(PrebidNativeAd prebidNativeAd, PrebidNativeAdEventListener prebidNativeAdEventListener, int i) {
        this.type = i;
        this.ad = prebidNativeAd;
        this.listener = prebidNativeAdEventListener;
    }
}
