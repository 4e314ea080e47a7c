package com.amazon.device.ads;

/* Stand-in for the Amazon Publisher Services (APS/DTB) class of this name, not served here: only the members the
 * ad SDK calls. It bids nothing and calls no host: every bid request fails. */
public class DTBAdSize {
    public DTBAdSize(int width, int height, String slotUUID) {}

    public static final class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUUID) { super(9999, 9999, slotUUID); }
    }
}
