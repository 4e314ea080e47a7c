package org.prebid.mobile.addendum;

/* Stand-in for the Prebid Mobile SDK class of this name, not served here: only the members the ad SDK calls.
 * It bids nothing and calls no host: every demand fetch ends with no bids. */
public final class AdViewUtils {
    private AdViewUtils() {}

    /** Finds no Prebid creative: the views here never hold one. */
    public static void findPrebidCreativeSize(android.view.View adView, PbFindSizeListener listener) {}

    public interface PbFindSizeListener {
        void success(int width, int height);

        void failure(PbFindSizeError error);
    }
}
