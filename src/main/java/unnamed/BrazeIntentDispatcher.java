/*
 * Binds an Intent to an integer selector as a no-argument Kotlin function. invoke passes the
 * intent to one of eleven static Braze helpers picked by the selector and returns that helper's
 * result unchanged.
 */
package unnamed;

import android.content.Intent;

import com.braze.Braze;
import com.braze.BrazeBootReceiver;
import com.braze.BrazeFlushPushDeliveryReceiver;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.push.NotificationTrampolineActivity;

import kotlin.jvm.functions.Function0;

public final class BrazeIntentDispatcher implements Function0 {

    /**
     * Fixed at construction, so a given instance always calls the same helper.
     */
    public final /* synthetic */ int opcode;
    public final /* synthetic */ Intent intent;

    public /* synthetic */ BrazeIntentDispatcher(int opcode, Intent intent) {
        this.opcode = opcode;
        this.intent = intent;
    }

    public final Object invoke() {
        // The intent goes to the helper exactly as stored; nothing in this class checks it first.
        switch (opcode) {
            case 0: return Braze.M0(intent);
            case 1: return BrazeBootReceiver.b(intent);
            case 2: return BrazeBootReceiver.d(intent);
            case 3: return BrazeBootReceiver.c(intent);
            case 4: return BrazeFlushPushDeliveryReceiver.a(intent);
            case 5: return BrazeNotificationUtils.A(intent);
            case 6: return BrazeNotificationUtils.U(intent);
            case 7: return BrazePushReceiver.Companion.b(intent);
            case 8: return BrazePushReceiver.Companion.l(intent);
            case 9: return BrazePushReceiver.Companion.q(intent);
            // Selector 10 and any value outside 0 to 9, including negatives, end here.
            default: return NotificationTrampolineActivity.c(intent);
        }
    }
}
