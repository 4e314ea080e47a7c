/*
 * Routes both outcomes of a subscription sync to one RestoreResultHandler as a Pair. Kind 0 logs
 * success and passes the subscription with null. Any other kind logs the error and passes null
 * with the throwable. The side that does not apply is always null, so the handler can tell the two
 * cases apart by which side is filled.
 */
package unnamed;

import au.com.alnelin.common.model.Subscription;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class SubscriptionSyncCallback implements Function1 {
    // 0 handles success, anything else handles failure
    public final int kind;
    public final RestoreResultHandler handler;

    public SubscriptionSyncCallback(RestoreResultHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                Subscription subscription = (Subscription) value;
                Timber.Forest forest = Timber.Forest;
                // Timber's tag applies only to the next log call on the same thread, so it has to
                // come right before d or e.
                forest.tag("AlneLinApplication");
                forest.d("subscription details synced successfully");
                this.handler.invoke(new Pair(subscription, null));
                return Unit.INSTANCE;
            default:
                Throwable cause = (Throwable) value;
                Timber.Forest forest2 = Timber.Forest;
                forest2.tag("AlneLinApplication");
                // getMessage can return null, which is joined into the log line as the text
                // "null".
                forest2.e("Failed to sync subscription details " + cause.getMessage());
                this.handler.invoke(new Pair(null, cause));
                return Unit.INSTANCE;
        }
    }
}
