package unnamed;

import com.google.android.gms.ads.admanager.AppEventListener;
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstance;

/**
 * Wraps each ad app event's name and data in an AppEventAction with kind 1 and passes it to
 * adView.i.i.
 */
public final class AppEventForwarder implements AppEventListener {
    public final AndroidFuseAdViewInstance adView;

    public AppEventForwarder(AndroidFuseAdViewInstance androidFuseAdViewInstance) {
        this.adView = androidFuseAdViewInstance;
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        int i = AndroidFuseAdViewInstance.K;
        // Both strings must be non-null, or getClass throws NullPointerException.
        str.getClass();
        str2.getClass();
        AppEventAction event = new AppEventAction(str, str2, 1);
        this.adView.i.i(event);
    }
}
