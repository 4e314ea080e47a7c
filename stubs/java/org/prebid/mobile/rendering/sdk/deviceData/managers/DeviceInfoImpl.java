package org.prebid.mobile.rendering.sdk.deviceData.managers;

/* Stand-in for the Prebid Mobile rendering (MRAID) class of this name, not served here: only the members that
 * unnamed/SwitchCallback names, under the names it calls them by.
 * b is the tag its log lines carry. */
public class DeviceInfoImpl {
    public final String b = "DeviceInfoImpl";
}
