package unnamed;

import au.com.alnelin.features.push_notifications.PushNotificationManager;

import kotlin.jvm.functions.Function1;

/**
 * Calls fetchDevice with the incoming string first and the stored token second. kind 0 returns the
 * result directly; any other kind returns the result of k() on it.
 */
public final class PushNotificationHandler implements Function1 {
    public final int kind;
    public final PushNotificationManager manager;
    public final String token;

    public PushNotificationHandler(PushNotificationManager manager, String token, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.token = token;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String aToken = (String) obj;
                return this.manager.fetchDevice(aToken, this.token);
            default:
                String aToken2 = (String) obj;
                return this.manager.fetchDevice(aToken2, this.token).toObservable();
        }
    }
}
