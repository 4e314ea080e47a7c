package unnamed;

import android.view.View;

import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalsalin.fuseappsdk.ads.native_.CustomNativeAdDefaultView;

/**
 * Forwards a view click to the ad as a click on one named asset. classId selects the asset name.
 */
public final class AdClickListener implements View.OnClickListener {
    // Selects which ad asset is reported as clicked
    public final int classId;
    public final NativeCustomFormatAd ad;

    public AdClickListener(NativeCustomFormatAd nativeCustomFormatAd, int i) {
        this.classId = i;
        this.ad = nativeCustomFormatAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.classId;
        NativeCustomFormatAd nativeCustomFormatAd = this.ad;
        // The asset names are passed as fixed strings. Any classId other than 0–2 reports
        // "MainImage".
        switch (i) {
            case 0:
                int ignored = CustomNativeAdDefaultView.$stable;
                nativeCustomFormatAd.performClick("Headline");
                return;
            case 1:
                int ignored2 = CustomNativeAdDefaultView.$stable;
                nativeCustomFormatAd.performClick("Caption");
                return;
            case 2:
                int ignored3 = CustomNativeAdDefaultView.$stable;
                nativeCustomFormatAd.performClick("3011");
                return;
            default:
                int ignored4 = CustomNativeAdDefaultView.$stable;
                nativeCustomFormatAd.performClick("MainImage");
                return;
        }
    }
}
