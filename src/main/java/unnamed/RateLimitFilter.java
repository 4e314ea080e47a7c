/*
 * Binds a Firebase In-App Messaging RateLimiterClient to one RateLimit and exposes it both as an
 * RxJava Function over RateLimitProto.RateLimit values and as a Predicate over
 * RateLimitProto.Counter values. The kind chooses which static client helper each interface calls,
 * passing the client, the limit and the value.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;

import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

public final class RateLimitFilter implements Function, Predicate {
    public final int kind;
    public final RateLimiterClient client;
    public final RateLimit limit;

    public RateLimitFilter(RateLimiterClient rateLimiterClient, RateLimit rateLimit, int i) {
        this.kind = i;
        this.client = rateLimiterClient;
        this.limit = rateLimit;
    }

    @Override
    public Object apply(Object param1) {
        int kind = this.kind;
        RateLimit limit = this.limit;
        RateLimiterClient client = this.client;
        // The cast runs before the switch, so a value of another type throws ClassCastException
        // whatever the kind.
        RateLimitProto.RateLimit value = (RateLimitProto.RateLimit) param1;
        // apply uses h for kind 0 and i for any other kind.
        switch (kind) {
            case 0:
                return RateLimiterClient.h(client, limit, value);
            default:
                return RateLimiterClient.i(client, limit, value);
        }
    }

    @Override
    public boolean test(Object param1) {
        int kind = this.kind;
        RateLimit limit = this.limit;
        RateLimiterClient client = this.client;
        RateLimitProto.Counter value = (RateLimitProto.Counter) param1;
        // test uses d for kind 1 and b for any other kind, so kind 0 pairs apply with h but test
        // with b.
        switch (kind) {
            case 1:
                return RateLimiterClient.d(client, limit, value);
            default:
                return RateLimiterClient.b(client, limit, value);
        }
    }
}
