package org.prebid.mobile.rendering.listeners;

/* Stand-in for the Prebid Mobile SDK class of this name, not served here: only the members the ad SDK calls.
 * It bids nothing and calls no host: every demand fetch ends with no bids. */
public interface SdkInitializationListener {
    void onInitializationComplete(org.prebid.mobile.api.data.InitializationStatus status);
}
