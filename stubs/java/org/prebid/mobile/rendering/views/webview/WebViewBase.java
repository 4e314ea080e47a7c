package org.prebid.mobile.rendering.views.webview;

import android.content.Context;
import android.webkit.WebView;

/* Stand-in for the Prebid Mobile rendering (MRAID) class of this name, not served here: only the members that
 * unnamed/SwitchCallback names, under the names it calls them by.
 * The ad's web view. */
public class WebViewBase extends WebView {
    public WebViewBase(Context context) {
        super(context);
    }
}
