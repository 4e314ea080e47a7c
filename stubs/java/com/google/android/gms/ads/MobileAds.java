package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {}

    /** Starts no adapter; reports completion at once. */
    public static void initialize(android.content.Context context,
            com.google.android.gms.ads.initialization.OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new com.google.android.gms.ads.initialization.InitializationStatus());
    }

    /** Starts no adapter. */
    public static void initialize(android.content.Context context) {}

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }
    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }
    public static VersionInfo getVersion() { return new VersionInfo(0, 0, 0); }
}
