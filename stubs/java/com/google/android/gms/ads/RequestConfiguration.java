package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class RequestConfiguration {
    public enum PublisherPrivacyPersonalizationState { DEFAULT, ENABLED, DISABLED }

    private final PublisherPrivacyPersonalizationState state;

    RequestConfiguration(PublisherPrivacyPersonalizationState state) { this.state = state; }

    public PublisherPrivacyPersonalizationState getPublisherPrivacyPersonalizationState() { return state; }
    public java.util.List<String> getTestDeviceIds() { return java.util.Collections.emptyList(); }
    public Builder toBuilder() { return new Builder().setPublisherPrivacyPersonalizationState(state); }

    public static final class Builder {
        private PublisherPrivacyPersonalizationState state = PublisherPrivacyPersonalizationState.DEFAULT;

        public Builder setPublisherPrivacyPersonalizationState(PublisherPrivacyPersonalizationState state) {
            this.state = state;
            return this;
        }

        public RequestConfiguration build() { return new RequestConfiguration(state); }
    }
}
