/*
 * Logs one line once Mobile Ads reports that initialisation is complete, built from every
 * adapter's status entry.
 */
package unnamed;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.jalsalin.mobile.shared.logger.FuseLogger;

import kotlin.collections.CollectionsKt;

public final class MobileAdsInitListener implements OnInitializationCompleteListener {
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(final InitializationStatus status) {
        // CollectionsKt.G receives the adapter status entries, the separator ", " and
        // SwitchTransform(3). Its result becomes the logged text.
        String statusText =
                CollectionsKt.G(
                        status.getAdapterStatusMap().entrySet(),
                        ", ",
                        null,
                        null,
                        new SwitchTransform(3),
                        30);
        FuseLogger.Companion.a("MobileAds initialised: " + statusText);
    }
}
