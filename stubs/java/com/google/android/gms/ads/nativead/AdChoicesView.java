package com.google.android.gms.ads.nativead;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class AdChoicesView extends android.widget.FrameLayout {
    public AdChoicesView(android.content.Context context) { super(context); }
    public AdChoicesView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
