/*
 * Holds a subscription type and defers a BrazeUser call on it until invoked. Kind 0 calls
 * BrazeUser.k and every other kind calls BrazeUser.T; the result is returned unchanged.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;

import kotlin.jvm.functions.Function0;

public final class NotificationSubscriptionAction implements Function0 {
    public final int kind;
    public final NotificationSubscriptionType type;

    public NotificationSubscriptionAction(NotificationSubscriptionType notificationSubscriptionType, int kind) {
        this.kind = kind;
        this.type = notificationSubscriptionType;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeUser.k(this.type);
            default:
                return BrazeUser.T(this.type);
        }
    }
}
