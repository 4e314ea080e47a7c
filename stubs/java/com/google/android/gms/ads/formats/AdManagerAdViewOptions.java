package com.google.android.gms.ads.formats;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class AdManagerAdViewOptions {
    public static final class Builder {
        public AdManagerAdViewOptions build() { return new AdManagerAdViewOptions(); }
    }
}
