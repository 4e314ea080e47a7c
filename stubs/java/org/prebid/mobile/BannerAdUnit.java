package org.prebid.mobile;

/* Stand-in for the Prebid Mobile SDK class of this name, not served here: only the members the ad SDK calls.
 * It bids nothing and calls no host: every demand fetch ends with no bids. */
public final class BannerAdUnit extends BannerBaseAdUnit {
    public BannerAdUnit(String configId, int width, int height) {}
}
