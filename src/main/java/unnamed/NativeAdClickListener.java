/*
 * Click listener that forwards the clicked view and its captured NativeAd to a static NativeAd
 * method: b for kind 0 and a for every other kind.
 */
package unnamed;

import android.view.View;

import com.vungle.ads.NativeAd;

public final class NativeAdClickListener implements View.OnClickListener {
    public final int kind;
    public final NativeAd nativeAd;

    public NativeAdClickListener(NativeAd nativeAd, int kind) {
        this.kind = kind;
        this.nativeAd = nativeAd;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        NativeAd nativeAd = this.nativeAd;
        switch (kind) {
            case 0:
                NativeAd.b(nativeAd, view);
                return;
            default:
                NativeAd.a(nativeAd, view);
                return;
        }
    }
}
