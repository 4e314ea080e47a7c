package unnamed;

import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.content.PreferenceService;

import com.alnelin.api.models.Device;

import io.reactivex.Observable;
import timber.log.Timber;

/**
 * This device for the older settings screens: its registration with the stored account, whether
 * an account was made or signed in on it, and the follow-me setting.
 */
public class DeviceManager {
    private static final DeviceManager INSTANCE = new DeviceManager();

    public static DeviceManager getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the stored push token under the stored account; the server answers with the
     * device. The request id names the request in the log.
     */
    @SuppressWarnings("unchecked")
    public Observable<Device> createDevice(String requestId) {
        Timber.i("Device request %s", requestId);
        return (Observable<Device>) AlneLinApplication.getInstance().getComponent().pushNotificationManager()
                .createSyncObservable(preferences().getString("push_notification_token"), false);
    }

    public void setAccountCreated(boolean created) {
        preferences().putBoolean("account_created", created);
    }

    public Observable<Boolean> setFollowMe(boolean followMe) {
        preferences().putBoolean("follow_me", followMe);
        return Observable.just(followMe);
    }

    private static PreferenceService preferences() {
        return AlneLinApplication.getInstance().preferenceService;
    }
}
