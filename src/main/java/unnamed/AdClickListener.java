/*
 * Reports a click on a native custom-format ad back to the ad object. The asset name it passes to
 * performClick is picked from the classId fixed at construction.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalsalin.fuseappsdk.ads.native_.CustomNativeAdDefaultView;

public final class AdClickListener implements View.OnClickListener {
    // Selects which ad asset is reported as clicked
    public final int classId;
    public final NativeCustomFormatAd ad;

    public AdClickListener(NativeCustomFormatAd ad, int classId) {
        this.classId = classId;
        this.ad = ad;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0, 1 and 2 each map to their own asset name. Every other value, negatives included,
        // falls through to the main image asset, so an unexpected id still reports a click instead
        // of failing.
        switch (this.classId) {
            case 0:
                int ignored = CustomNativeAdDefaultView.$stable;
                this.ad.performClick("Headline");
                return;
            case 1:
                int ignored2 = CustomNativeAdDefaultView.$stable;
                this.ad.performClick("Caption");
                return;
            case 2:
                int ignored3 = CustomNativeAdDefaultView.$stable;
                this.ad.performClick("3011");
                return;
            default:
                int ignored4 = CustomNativeAdDefaultView.$stable;
                this.ad.performClick("MainImage");
                return;
        }
    }
}
