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
import com.jalsalin.mobile.shared.ui.events.FuseEvent;

import java.util.Iterator;

import kotlin.jvm.functions.Function3;

/**
 * One listener serves all four ad callbacks for a single instance. Each load callback catches
 * every Throwable, logs it at ERROR and sends it to telemetry when present, so failures stay
 * inside the callback.
 */
public final class FuseAdLoadListener implements OnPaidEventListener, NativeAd.OnNativeAdLoadedListener, NativeCustomFormatAd.OnCustomFormatAdLoadedListener, OnAdManagerAdViewLoadedListener {
    public final AndroidFuseAdViewInstance instance;

    public FuseAdLoadListener(AndroidFuseAdViewInstance instance) {
        this.instance = instance;
    }

    @Override // com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener
    public void onAdManagerAdViewLoaded(AdManagerAdView adView) {
        AndroidFuseAdViewInstance instance = this.instance;
        try {
            // The event is emitted before any view is built.
            instance.emit(context -> new FuseEvent.RequestLoaded(context, String.valueOf(adView)));
            adView.setAppEventListener(instance.getAppEventListener());
            adView.setOnPaidEventListener(instance.getBannerListener());
            // The banner view is assigned before the height and fixed size are applied, so both
            // see it.
            instance.setGamAdView(new GamBannerAdView(instance.getContext(), adView, instance.getEventProducer()));
            instance.updateAdHeight();
            instance.applyFixedSize();
        } catch (Throwable e) {
            String message = "Error in OnAdManagerAdViewLoadedListener: " + e.getLocalizedMessage();
            FuseLogger.Companion.log(FuseLogLevel.ERROR, message, e);
            // getTelemetry() can return null, and then the report is skipped while the log entry is
            // still written.
            Telemetry telemetry = FuseSDK.INSTANCE.getTelemetry();
            if (telemetry != null) {
                telemetry.reportException(e);
            }
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener
    public void onCustomFormatAdLoaded(NativeCustomFormatAd ad) {
        AndroidFuseAdViewInstance instance = this.instance;
        Context context = instance.getContext();
        try {
            instance.emit(eventContext -> new FuseEvent.RequestLoaded(eventContext, String.valueOf(ad)));
            // The ad is stored before any factory runs, so it stays set even if a factory later
            // throws.
            instance.setCustomFormatAd(ad);
            // The first registered view factory that returns a view wins
            Iterable factories = instance.getCustomNativeViewFactories();
            View view = null;
            // A null factory list goes straight to the default view. Factories after the first
            // non-null result are never invoked.
            if (factories != null) {
                Iterator iterator = factories.iterator();
                while (iterator.hasNext()) {
                    view = (View) ((Function3) iterator.next()).invoke(context, instance.getZoneCode(), ad);
                    if (view != null) {
                        break;
                    }
                }
            }
            if (view == null) {
                CustomNativeAdDefaultView defaultView = new CustomNativeAdDefaultView(context);
                view = defaultView;
                defaultView.setNativeAd(ad);
                // Stored only when the default view is used. A factory-made view leaves any
                // earlier one in place.
                instance.setCustomNativeAdView(defaultView);
            }
            // Replaced on every successful load and wraps whichever view was chosen.
            instance.setGamAdView(new GamAdView(context, view, instance.getEventProducer()));
        } catch (Throwable e) {
            String message = "Error in OnCustomFormatAdLoadedListener: " + e.getLocalizedMessage();
            FuseLogger.Companion.log(FuseLogLevel.ERROR, message, e);
            Telemetry telemetry = FuseSDK.INSTANCE.getTelemetry();
            if (telemetry != null) {
                telemetry.reportException(e);
            }
        }
    }

    @Override // com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
    public void onNativeAdLoaded(NativeAd ad) {
        AndroidFuseAdViewInstance instance = this.instance;
        try {
            instance.emit(eventContext -> new FuseEvent.RequestLoaded(eventContext, String.valueOf(ad)));
            instance.setNativeAd(ad);
            Context context = instance.getContext();
            // The first registered view factory that returns a view wins
            Iterable factories = instance.getNativeViewFactories();
            View view = null;
            if (factories != null) {
                Iterator iterator = factories.iterator();
                while (iterator.hasNext()) {
                    View candidate = (View) ((Function3) iterator.next()).invoke(context, instance.getZoneCode(), ad);
                    if (candidate != null) {
                        view = candidate;
                        break;
                    }
                }
            }
            if (view == null) {
                // The default view gets styles from a fresh builder. It is stored only on this path.
                NativeAdDefaultView defaultView = instance.createNativeView(ad);
                view = defaultView;
                defaultView.setStyles(new NativeTemplateStyle.Builder().getStyle());
                defaultView.setNativeAd(ad);
                instance.setNativeAdView(defaultView);
            }
            instance.setGamAdView(new GamAdView(context, view, instance.getEventProducer()));
        } catch (Throwable e) {
            String message = "Error in OnNativeAdLoadedListener: " + e.getLocalizedMessage();
            FuseLogger.Companion.log(FuseLogLevel.ERROR, message, e);
            Telemetry telemetry = FuseSDK.INSTANCE.getTelemetry();
            if (telemetry != null) {
                telemetry.reportException(e);
            }
        }
    }

    @Override // com.google.android.gms.ads.OnPaidEventListener
    public void onPaidEvent(AdValue adValue) {
        // Unlike the load callbacks, this one has no try/catch, so exceptions from the handoff
        // propagate to the caller.
        this.instance.getEventProducer().emit(context -> new FuseEvent.PaidEvent(context, adValue.getValueMicros(), adValue.getCurrencyCode(), adValue.getPrecisionType()));
    }
}
