/*
 * Calls g() on the captured DTBAdView each time focus moves anywhere in the view tree this
 * listener is registered on, whichever views lost or gained focus.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.amazon.aps.ads.util.adview.ApsAdViewBase;
import com.amazon.device.ads.DTBAdView;

public final class DtbFocusChangeListener implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public final DTBAdView adView;

    public DtbFocusChangeListener(DTBAdView dTBAdView) {
        this.adView = dTBAdView;
    }

    @Override
    public final void onGlobalFocusChanged(View view, View view2) {
        int i = ApsAdViewBase.q;
        this.adView.g();
    }
}
