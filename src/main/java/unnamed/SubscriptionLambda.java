/*
 * Applies the stored NotificationSubscriptionType to a BrazeUser through one of four static
 * helpers chosen by id, and returns the helper's result unchanged. Id 0 uses
 * SetEmailSubscriptionStep.a, 1 uses SetPushNotificationSubscriptionStep.b, 2 uses
 * UserJavascriptInterfaceBase.y, and any other id uses UserJavascriptInterfaceBase.g.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.enums.NotificationSubscriptionType;
import com.braze.ui.UserJavascriptInterfaceBase;
import com.braze.ui.actions.brazeactions.steps.SetEmailSubscriptionStep;
import com.braze.ui.actions.brazeactions.steps.SetPushNotificationSubscriptionStep;

import kotlin.jvm.functions.Function1;

public final class SubscriptionLambda implements Function1 {
    public final int id;
    public final NotificationSubscriptionType type;

    public SubscriptionLambda(NotificationSubscriptionType type, int id) {
        this.id = id;
        this.type = type;
    }

    @Override
    public final Object invoke(Object userObject) {
        int id = this.id;
        NotificationSubscriptionType type = this.type;
        // A non-BrazeUser argument fails here with ClassCastException before any helper runs.
        BrazeUser user = (BrazeUser) userObject;
        switch (id) {
            case 0:
                return SetEmailSubscriptionStep.a(type, user);
            case 1:
                return SetPushNotificationSubscriptionStep.b(type, user);
            case 2:
                return UserJavascriptInterfaceBase.y(type, user);
            default:
                return UserJavascriptInterfaceBase.g(type, user);
        }
    }
}
