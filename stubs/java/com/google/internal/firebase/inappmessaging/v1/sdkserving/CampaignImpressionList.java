package com.google.internal.firebase.inappmessaging.v1.sdkserving;

/* Stand-in for the Firebase In-App Messaging class of this name, not served here: only the members that
 * unnamed/SwitchCallback names. No in-app message stream, campaign store or display runs here. */
public final class CampaignImpressionList {
    private CampaignImpressionList() {}
}
