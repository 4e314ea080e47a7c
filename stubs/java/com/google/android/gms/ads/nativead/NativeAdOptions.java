package com.google.android.gms.ads.nativead;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class NativeAdOptions {
    public static final class Builder {
        public Builder setVideoOptions(com.google.android.gms.ads.VideoOptions options) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
