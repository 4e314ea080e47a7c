package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.RateLimit;

/* Stand-in for the Firebase In-App Messaging class of this name, not served here: only the members that
 * unnamed/SwitchCallback names. No in-app message stream, campaign store or display runs here.
 * f is the body of the client's counter lambda; with no rate-limit store here it refuses. */
public final class RateLimiterClient {
    private RateLimiterClient() {}

    public static Object f(RateLimitProto.RateLimit limits, RateLimit rateLimit, RateLimitProto.Counter counter) {
        throw new UnsupportedOperationException("Firebase In-App Messaging is not served here");
    }
}
