package org.prebid.mobile;

/* Stand-in for the Prebid Mobile SDK class of this name, not served here: only the members the ad SDK calls.
 * It bids nothing and calls no host: every demand fetch ends with no bids. */
public abstract class BannerBaseAdUnit {
    /** Fetches no demand: the listener hears that there were no bids. */
    public void fetchDemand(Object adObject, OnCompleteListener listener) {
        listener.onComplete(ResultCode.NO_BIDS);
    }

    public void destroy() {}
}
