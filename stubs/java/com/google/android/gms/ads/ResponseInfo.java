package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class ResponseInfo {
    public String getResponseId() { return null; }
    public AdapterResponseInfo getLoadedAdapterResponseInfo() { return null; }
    public java.util.List<AdapterResponseInfo> getAdapterResponses() { return java.util.Collections.emptyList(); }
    public android.os.Bundle getResponseExtras() { return new android.os.Bundle(); }
}
