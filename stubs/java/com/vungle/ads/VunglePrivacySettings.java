package com.vungle.ads;

/* Stand-in for the Vungle (Liftoff) SDK class of this name, not served here: only the members the ad SDK calls.
 * It keeps nothing and calls no host. */
public final class VunglePrivacySettings {
    private VunglePrivacySettings() {}

    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {}
    public static void setCCPAStatus(boolean optOut) {}
}
