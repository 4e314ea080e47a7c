package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public interface MediaContent {
    boolean hasVideoContent();
    VideoController getVideoController();
    float getAspectRatio();
    android.graphics.drawable.Drawable getMainImage();
}
