package com.google.android.gms.ads.admanager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class AdManagerAdRequest {
    private final Builder builder;

    AdManagerAdRequest(Builder builder) { this.builder = builder; }

    public android.os.Bundle getCustomTargeting() { return builder.customTargeting; }
    public String getContentUrl() { return builder.contentUrl; }
    public List<String> getNeighboringContentUrls() { return builder.neighboringContentUrls; }
    public String getPublisherProvidedId() { return builder.publisherProvidedId; }
    public String getAdString() { return builder.adString; }
    public String getRequestAgent() { return builder.requestAgent; }
    public Set<String> getKeywords() { return Collections.emptySet(); }
    public android.os.Bundle getNetworkExtrasBundle(Class<?> adapterClass) { return null; }

    public static final class Builder {
        final android.os.Bundle customTargeting = new android.os.Bundle();
        String contentUrl;
        List<String> neighboringContentUrls = new ArrayList<>();
        String publisherProvidedId;
        String adString;
        String requestAgent;

        public Builder addCustomTargeting(String key, String value) { customTargeting.putString(key, value); return this; }
        public Builder addCustomTargeting(String key, java.util.List<String> values) { customTargeting.putString(key, String.join(",", values)); return this; }
        public Builder setContentUrl(String url) { contentUrl = url; return this; }
        public Builder setNeighboringContentUrls(List<String> urls) { neighboringContentUrls = new ArrayList<>(urls); return this; }
        public Builder setPublisherProvidedId(String id) { publisherProvidedId = id; return this; }
        public Builder setAdString(String value) { adString = value; return this; }
        public Builder setRequestAgent(String agent) { requestAgent = agent; return this; }
        public AdManagerAdRequest build() { return new AdManagerAdRequest(this); }
    }
}
