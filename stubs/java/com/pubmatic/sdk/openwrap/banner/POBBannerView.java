package com.pubmatic.sdk.openwrap.banner;

/* Stand-in for the PubMatic OpenWrap SDK class of this name, not served here: only the members the app calls. It
 * loads no ad and calls no host. */
public class POBBannerView extends android.widget.FrameLayout {
    public POBBannerView(android.content.Context context) { super(context); }
    public POBBannerView(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {}
        public void onAdFailed(POBBannerView view, com.pubmatic.sdk.common.POBError error) {}
    }
}
