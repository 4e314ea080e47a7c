/*
 * Keeps a push Bundle so that one of two static Braze push helpers runs with it when invoke is
 * called. Type 0 calls the notification action utility's g, and every other type calls the push
 * receiver companion's e.
 */
package unnamed;

import android.os.Bundle;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazePushBundleFunction implements Function0 {

    public final int type;
    public final Bundle bundle;

    public BrazePushBundleFunction(Bundle bundle, int type) {
        this.type = type;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke() {
        int type = this.type;
        Bundle bundle = this.bundle;
        switch (type) {
            case 0:
                return BrazeNotificationActionUtils.g(bundle);
            default:
                return BrazePushReceiver.Companion.e(bundle);
        }
    }
}
