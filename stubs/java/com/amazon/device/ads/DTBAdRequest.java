package com.amazon.device.ads;

/* Stand-in for the Amazon Publisher Services (APS/DTB) class of this name, not served here: only the members the
 * ad SDK calls. It bids nothing and calls no host: every bid request fails. */
public final class DTBAdRequest implements DTBAdLoader {
    public DTBAdRequest(DTBAdNetworkInfo networkInfo) {}

    public void setSizes(DTBAdSize... sizes) {}

    /** Bids nothing: the callback hears a failure. */
    @Override
    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError("No bid"));
    }

    public void stop() {}
}
