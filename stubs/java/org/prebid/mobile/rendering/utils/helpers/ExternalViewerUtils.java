package org.prebid.mobile.rendering.utils.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/* Stand-in for the Prebid Mobile rendering (MRAID) class of this name, not served here: only the members that
 * unnamed/SwitchCallback names, under the names it calls them by.
 * a tells whether an activity answers the intent; c starts it (as a new task from a context that is no activity). */
public final class ExternalViewerUtils {
    private ExternalViewerUtils() {}

    public static boolean a(Context context, Intent intent) {
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    public static void c(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
