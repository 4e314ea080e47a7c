package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import java.util.HashSet;

/* Stand-in for the Firebase In-App Messaging class of this name, not served here: only the members that
 * unnamed/SwitchCallback names. No in-app message stream, campaign store or display runs here.
 * The two static members are the bodies of the client's impression-list lambdas; with no impression store
 * here they refuse. */
public final class ImpressionStorageClient {
    private ImpressionStorageClient() {}

    public static Object d(ImpressionStorageClient client, CampaignImpression impression, CampaignImpressionList impressions) {
        throw new UnsupportedOperationException("Firebase In-App Messaging is not served here");
    }

    public static Object b(ImpressionStorageClient client, HashSet<String> campaignIds, CampaignImpressionList impressions) {
        throw new UnsupportedOperationException("Firebase In-App Messaging is not served here");
    }
}
