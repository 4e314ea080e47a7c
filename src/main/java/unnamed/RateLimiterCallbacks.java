/*
 * Adapts RateLimiterClient static helpers to RxJava's Consumer and Function interfaces. As a
 * Consumer, mode 0 passes a RateLimit to RateLimiterClient.a, and any other mode passes a
 * Throwable to RateLimiterClient.c. As a Function, apply always maps a RateLimit through
 * RateLimiterClient.g, whatever the mode.
 */
package unnamed;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public final class RateLimiterCallbacks implements Consumer, Function {
    public final int mode;
    public final RateLimiterClient client;

    public RateLimiterCallbacks(RateLimiterClient rateLimiterClient, int i) {
        this.mode = i;
        this.client = rateLimiterClient;
    }

    @Override
    public void accept(Object obj) {
        // The mode must match the type of value the stream delivers, because accept casts without
        // checking.
        int i = this.mode;
        RateLimiterClient rateLimiterClient = this.client;
        switch (i) {
            case 0:
                RateLimiterClient.a(rateLimiterClient, (RateLimitProto.RateLimit) obj);
                return;
            default:
                RateLimiterClient.c(rateLimiterClient, (Throwable) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        return RateLimiterClient.g(this.client, (RateLimitProto.RateLimit) obj);
    }
}
