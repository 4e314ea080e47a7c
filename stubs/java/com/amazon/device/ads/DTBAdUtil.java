package com.amazon.device.ads;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/* Stand-in for the Amazon Publisher Services (APS/DTB) class of this name, not served here: only the members the
 * ad SDK calls. It bids nothing and calls no host: every bid request fails. */
public final class DTBAdUtil {
    public static final DTBAdUtil INSTANCE = new DTBAdUtil();

    private DTBAdUtil() {}

    public void loadDTBParams(AdManagerAdRequest.Builder builder, DTBAdResponse response) {}
}
