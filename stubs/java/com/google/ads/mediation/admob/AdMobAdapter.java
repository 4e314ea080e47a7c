package com.google.ads.mediation.admob;

/* Stand-in for the AdMob mediation adapter class of this name, not served here: the ad SDK names only the
 * class, to read its network extras from a request. */
public final class AdMobAdapter {
}
