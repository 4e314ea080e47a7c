package com.google.ads.mediation.inmobi;

/* Stand-in for the InMobi mediation adapter class of this name, not served here: only the members the ad SDK
 * calls. It keeps nothing and calls no host. */
public final class InMobiConsent {
    private InMobiConsent() {}

    public static void updateGDPRConsent(org.json.JSONObject consent) {}
}
