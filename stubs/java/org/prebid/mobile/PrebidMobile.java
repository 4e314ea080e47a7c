package org.prebid.mobile;

import android.content.Context;
import org.prebid.mobile.api.data.InitializationStatus;
import org.prebid.mobile.rendering.listeners.SdkInitializationListener;

/* Stand-in for the Prebid Mobile SDK class of this name, not served here: only the members the ad SDK calls.
 * It bids nothing and calls no host: every demand fetch ends with no bids. */
public final class PrebidMobile {
    public enum LogLevel { NONE, DEBUG, WARN, ERROR }

    private static boolean initialized;

    private PrebidMobile() {}

    public static boolean isSdkInitialized() { return initialized; }
    public static void setPrebidServerAccountId(String accountId) {}
    public static void checkGoogleMobileAdsCompatibility(String version) {}
    public static void setPbsDebug(boolean debug) {}
    public static void setLogLevel(LogLevel level) {}

    /** Contacts no server; reports success. */
    public static void initializeSdk(Context context, String serverUrl, SdkInitializationListener listener) {
        initialized = true;
        listener.onInitializationComplete(InitializationStatus.SUCCEEDED);
    }
}
