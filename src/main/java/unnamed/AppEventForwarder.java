package unnamed;

import com.google.android.gms.ads.admanager.AppEventListener;
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstance;
import com.jalsalin.mobile.shared.ui.events.FuseEvent;

/**
 * Emits each ad app event's name and data as an AppEvent through the ad view's event producer.
 */
public final class AppEventForwarder implements AppEventListener {
    public final AndroidFuseAdViewInstance adView;

    public AppEventForwarder(AndroidFuseAdViewInstance adView) {
        this.adView = adView;
    }

    @Override
    public final void onAppEvent(String name, String data) {
        // Both strings must be non-null, or getClass throws NullPointerException.
        name.getClass();
        data.getClass();
        this.adView.getEventProducer().emit(context -> new FuseEvent.AppEvent(context, name, data));
    }
}
