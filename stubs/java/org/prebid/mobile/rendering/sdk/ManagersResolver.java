package org.prebid.mobile.rendering.sdk;

import org.prebid.mobile.rendering.sdk.deviceData.managers.DeviceInfoImpl;

/* Stand-in for the Prebid Mobile rendering (MRAID) class of this name, not served here: only the members that
 * unnamed/SwitchCallback names, under the names it calls them by.
 * a() is the one resolver; its field a is the device info manager. */
public final class ManagersResolver {
    private static final ManagersResolver INSTANCE = new ManagersResolver();

    public final DeviceInfoImpl a = new DeviceInfoImpl();

    private ManagersResolver() {}

    public static ManagersResolver a() {
        return INSTANCE;
    }
}
