package com.google.android.gms.ads.admanager;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public interface AppEventListener {
    void onAppEvent(String name, String data);
}
