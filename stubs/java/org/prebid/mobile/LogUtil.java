package org.prebid.mobile;

import android.util.Log;

/* Stand-in for the Prebid Mobile rendering (MRAID) class of this name, not served here: only the members that
 * unnamed/SwitchCallback names, under the names it calls them by.
 * c logs an error line under the tag given. */
public final class LogUtil {
    private LogUtil() {}

    public static void c(String tag, String message) {
        Log.e(tag, message);
    }
}
