package org.prebid.mobile.rendering.views.browser;

import android.app.Activity;

/* Stand-in for the Prebid Mobile rendering (MRAID) class of this name, not served here: only the members that
 * unnamed/SwitchCallback names, under the names it calls them by.
 * The app's manifest declares no such activity, so ExternalViewerUtils.a finds none for it. */
public class AdBrowserActivity extends Activity {
}
