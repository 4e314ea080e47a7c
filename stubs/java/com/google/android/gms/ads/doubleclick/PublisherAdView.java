package com.google.android.gms.ads.doubleclick;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class PublisherAdView extends android.widget.FrameLayout {
    public PublisherAdView(android.content.Context context) { super(context); }
    public PublisherAdView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
