package unnamed;

import com.google.android.gms.ads.admanager.AppEventListener;
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstance;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;

/**
 * Emits each ad app event's name and data as an AppEvent through the ad view's event producer.
 */
public final class AppEventForwarder implements AppEventListener {
    public final AndroidFuseAdViewInstance adView;

    public AppEventForwarder(AndroidFuseAdViewInstance androidFuseAdViewInstance) {
        this.adView = androidFuseAdViewInstance;
    }

    @Override
    public final void onAppEvent(String str, String str2) {
        // Both strings must be non-null, or getClass throws NullPointerException.
        str.getClass();
        str2.getClass();
        this.adView.getEventProducer().emit(context -> new FuseEvent.AppEvent(context, str, str2));
    }
}
