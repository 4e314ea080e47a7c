package unnamed;

import au.com.alnelin.features.push_notifications.PushNotificationManager;

import kotlin.jvm.functions.Function1;

/**
 * Calls fetchDevice with the incoming application name first and the stored environment second.
 * kind 0 returns the Single directly; any other kind returns it through toObservable().
 */
public final class PushNotificationHandler implements Function1 {
    public final int kind;
    public final PushNotificationManager manager;
    public final String environment;

    public PushNotificationHandler(PushNotificationManager manager, String environment, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.environment = environment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                String application = (String) value;
                return this.manager.fetchDevice(application, this.environment);
            default:
                String application2 = (String) value;
                return this.manager.fetchDevice(application2, this.environment).toObservable();
        }
    }
}
