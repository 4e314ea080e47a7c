package com.amazon.device.ads;

import android.content.Context;

/* Stand-in for the Amazon Publisher Services (APS/DTB) class of this name, not served here: only the members the
 * ad SDK calls. It bids nothing and calls no host: every bid request fails. */
public final class AdRegistration {
    private static boolean initialized;

    private AdRegistration() {}

    public static void getInstance(String appKey, Context context) { initialized = true; }
    public static boolean isInitialized() { return initialized; }
    public static void setMRAIDSupportedVersions(String[] versions) {}
    public static void setMRAIDPolicy(MRAIDPolicy policy) {}
    public static void enableTesting(boolean enable) {}
    public static void enableLogging(boolean enable, DTBLogLevel level) {}
}
