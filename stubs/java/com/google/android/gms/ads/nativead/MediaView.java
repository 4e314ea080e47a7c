package com.google.android.gms.ads.nativead;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public class MediaView extends android.widget.FrameLayout {
    public MediaView(android.content.Context context) { super(context); }
    public MediaView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    public void setMediaContent(com.google.android.gms.ads.MediaContent mediaContent) {}
    public void setImageScaleType(android.widget.ImageView.ScaleType scaleType) {}
}
