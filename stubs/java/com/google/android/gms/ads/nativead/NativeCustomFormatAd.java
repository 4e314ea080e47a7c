package com.google.android.gms.ads.nativead;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public interface NativeCustomFormatAd {
    CharSequence getText(String assetName);
    NativeAd.Image getImage(String assetName);
    com.google.android.gms.ads.MediaContent getMediaContent();
    void performClick(String assetName);
    void recordImpression();
    void destroy();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
