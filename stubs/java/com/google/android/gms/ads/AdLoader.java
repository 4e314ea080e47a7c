package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class AdLoader {
    private final AdListener adListener;

    AdLoader(AdListener adListener) { this.adListener = adListener; }

    /** Loads nothing: the ad listener hears no fill. */
    public void loadAd(com.google.android.gms.ads.admanager.AdManagerAdRequest request) {
        new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(LoadAdError.noFill()));
    }

    public static final class Builder {
        private AdListener adListener = new AdListener() {};

        public Builder(android.content.Context context, String adUnitId) {}
        public Builder forNativeAd(com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener listener) { return this; }
        public Builder forCustomFormatAd(String formatId,
                com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener listener,
                com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomClickListener clickListener) { return this; }
        public Builder forAdManagerAdView(com.google.android.gms.ads.formats.OnAdManagerAdViewLoadedListener listener, AdSize... sizes) { return this; }
        public Builder withAdListener(AdListener listener) { adListener = listener; return this; }
        public Builder withNativeAdOptions(com.google.android.gms.ads.nativead.NativeAdOptions options) { return this; }
        public Builder withAdManagerAdViewOptions(com.google.android.gms.ads.formats.AdManagerAdViewOptions options) { return this; }
        public AdLoader build() { return new AdLoader(adListener); }
    }
}
