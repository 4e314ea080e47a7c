package com.inmobi.sdk;

/* Stand-in for the InMobi SDK class of this name, not served here: only the members the ad SDK calls. It loads
 * no ad and calls no host. */
public final class InMobiSdk {
    public static final String IM_GDPR_CONSENT_AVAILABLE = "gdpr_consent_available";

    private InMobiSdk() {}
}
