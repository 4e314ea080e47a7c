/*
 * Defers a call on BrazeNotificationPayload.Companion that takes the captured Bundle and String,
 * and returns its result. kind picks one of eight companion functions: 0 through 6 map to f, a, b,
 * j, e, c and h in that order, and any other value maps to g.
 */
package unnamed;

import android.os.Bundle;

import com.braze.models.push.BrazeNotificationPayload;

import kotlin.jvm.functions.Function0;

public final class NotificationPayloadTask implements Function0 {
    // Selects which of the merged lambda bodies invoke() runs
    public final int kind;
    public final String text;
    public final Bundle bundle;

    /**
     * The String comes last here but second in every companion call, and the Bundle always goes
     * first.
     */
    public NotificationPayloadTask(int kind, Bundle bundle, String text) {
        this.kind = kind;
        this.text = text;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        Bundle bundle = this.bundle;
        String text = this.text;
        switch (kind) {
            case 0:
                return BrazeNotificationPayload.Companion.f(bundle, text);
            case 1:
                return BrazeNotificationPayload.Companion.a(bundle, text);
            case 2:
                return BrazeNotificationPayload.Companion.b(bundle, text);
            case 3:
                return BrazeNotificationPayload.Companion.j(bundle, text);
            case 4:
                return BrazeNotificationPayload.Companion.e(bundle, text);
            case 5:
                return BrazeNotificationPayload.Companion.c(bundle, text);
            case 6:
                return BrazeNotificationPayload.Companion.h(bundle, text);
            default:
                return BrazeNotificationPayload.Companion.g(bundle, text);
        }
    }
}
