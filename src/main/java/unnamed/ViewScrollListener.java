/*
 * Forwards each scroll change in a view tree to the ad view it was created for, chosen by kind:
 * kind 0 calls AdVideoView.e on it, and any other kind calls g() on it as a DTBAdView.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import com.amazon.device.ads.DTBAdView;
import com.vungle.ads.internal.ui.view.AdVideoView;

public final class ViewScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final int kind;
    public final ViewGroup view;

    public ViewScrollListener(ViewGroup viewGroup, int i) {
        this.kind = i;
        this.view = viewGroup;
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0:
                AdVideoView.e((AdVideoView) this.view);
                break;
            default:
                // This cast throws ClassCastException unless view really is a DTBAdView for these
                // kinds.
                ApsAdViewBase apsAdViewBase = (DTBAdView) this.view;
                int i = ApsAdViewBase.q;
                apsAdViewBase.g();
                break;
        }
    }
}
