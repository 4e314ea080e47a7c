package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.jalsalin.fuseappsdk.FuseSDK;
import com.jalsalin.fuseappsdk.ads.GamAdView;
import com.jalsalin.fuseappsdk.ads.GamBannerAdView;
import com.jalsalin.fuseappsdk.ads.native_.CustomNativeAdDefaultView;
import com.jalsalin.fuseappsdk.ads.native_.NativeAdDefaultView;
import com.jalsalin.fuseappsdk.ads.native_.NativeTemplateStyle;
import com.jalsalin.fuseappsdk.ads.platform.AndroidFuseAdViewInstance;
import com.jalsalin.mobile.shared.Telemetry;
import com.jalsalin.mobile.shared.logger.FuseLogLevel;
import com.jalsalin.mobile.shared.logger.FuseLogger;
import com.jalsalin.mobile.shared.ui.events.FuseEventEmitter;

import java.util.Iterator;

import kotlin.jvm.functions.Function3;

/**
 * One listener serves all four ad callbacks for a single instance. Each load callback catches
 * every Throwable, logs it at ERROR and sends it to telemetry when present, so failures stay
 * inside the callback.
 */
public final class FuseAdLoadListener implements OnPaidEventListener, NativeAd.OnNativeAdLoadedListener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener {
    public final AndroidFuseAdViewInstance instance;

    public FuseAdLoadListener(AndroidFuseAdViewInstance androidFuseAdViewInstance) {
        this.instance = androidFuseAdViewInstance;
    }

    @Override // com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
    public void onAdManagerAdViewLoaded(AdManagerAdView adView) {
        AndroidFuseAdViewInstance instance = this.instance;
        try {
            // The event is emitted before any view is built. The second argument is 6 here, 4 for
            // custom format ads and 5 for native ads.
            FuseEventEmitter.c(instance, new AdLoadedEvent(adView, 6));
            adView.setAppEventListener(instance.v);
            adView.setOnPaidEventListener(instance.w);
            // J is assigned before p() and y() run, so both calls see the new banner view.
            instance.J = new GamBannerAdView(instance.r, adView, instance.i);
            instance.p();
            instance.y();
        } catch (Throwable e) {
            String message = StringUtil.concat("Error in OnAdManagerAdViewLoadedListener: ", e.getLocalizedMessage());
            FuseLogger.Companion.b(FuseLogLevel.ERROR, message, e);
            // FuseSDK.h() can return null, and then the report is skipped while the log entry is
            // still written.
            Telemetry telemetry = FuseSDK.h();
            if (telemetry != null) {
                telemetry.d(e);
            }
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener
    public void onCustomFormatAdLoaded(NativeCustomFormatAd adView) {
        AndroidFuseAdViewInstance instance = this.instance;
        Context context = instance.r;
        try {
            FuseEventEmitter.c(instance, new AdLoadedEvent(adView, 4));
            // G is stored before any factory runs, so it stays set even if a factory later throws.
            instance.G = adView;
            // The first registered view factory that returns a view wins
            Iterable factories = instance.t;
            View view = null;
            // A null factory list goes straight to the default view. Factories after the first
            // non-null result are never invoked.
            if (factories != null) {
                Iterator iterator = factories.iterator();
                while (iterator.hasNext()) {
                    view = (View) ((Function3) iterator.next()).invoke(context, instance.e, adView);
                    if (view != null) {
                        break;
                    }
                }
            }
            if (view == null) {
                CustomNativeAdDefaultView defaultView = new CustomNativeAdDefaultView(context, null, 0, 14);
                view = defaultView;
                defaultView.setNativeAd(adView);
                // H is written only when the default view is used. A factory-made view leaves any
                // earlier H in place.
                instance.H = defaultView;
            }
            // J is replaced on every successful load and wraps whichever view was chosen.
            instance.J = new GamAdView(context, view, instance.i);
        } catch (Throwable e) {
            String message = StringUtil.concat("Error in OnCustomFormatAdLoadedListener: ", e.getLocalizedMessage());
            FuseLogger.Companion.b(FuseLogLevel.ERROR, message, e);
            Telemetry telemetry = FuseSDK.h();
            if (telemetry != null) {
                telemetry.d(e);
            }
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd ad) {
        AndroidFuseAdViewInstance instance = this.instance;
        try {
            FuseEventEmitter.c(instance, new AdLoadedEvent(ad, 5));
            instance.E = ad;
            Context context = instance.r;
            // The first registered view factory that returns a view wins
            Iterable factories = instance.s;
            View view = null;
            if (factories != null) {
                Iterator iterator = factories.iterator();
                while (iterator.hasNext()) {
                    View candidate = (View) ((Function3) iterator.next()).invoke(context, instance.e, ad);
                    if (candidate != null) {
                        view = candidate;
                        break;
                    }
                }
            }
            if (view == null) {
                // The default view gets styles from a fresh builder. F is set only on this path.
                NativeAdDefaultView defaultView = instance.x(ad);
                view = defaultView;
                defaultView.setStyles(new NativeTemplateStyle.Builder().a);
                defaultView.setNativeAd(ad);
                instance.F = defaultView;
            }
            instance.J = new GamAdView(context, view, instance.i);
        } catch (Throwable e) {
            String message = StringUtil.concat("Error in OnNativeAdLoadedListener: ", e.getLocalizedMessage());
            FuseLogger.Companion.b(FuseLogLevel.ERROR, message, e);
            Telemetry telemetry = FuseSDK.h();
            if (telemetry != null) {
                telemetry.d(e);
            }
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        // Unlike the load callbacks, this one has no try/catch, so exceptions from the handoff
        // propagate to the caller.
        PaidEventAction action = new PaidEventAction(adValue, 0);
        this.instance.i.i(action);
    }
}
