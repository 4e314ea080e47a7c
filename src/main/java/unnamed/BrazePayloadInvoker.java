/*
 * Binds a Braze notification payload to an integer selector as a no-argument Kotlin function.
 * invoke passes the payload to one of three Braze helpers and returns its result.
 */
package unnamed;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazePayloadInvoker implements Function0 {

    public final /* synthetic */ int opcode;
    public final /* synthetic */ BrazeNotificationPayload payload;

    /**
     * The payload comes first and the selector second, the reverse of the field order above.
     */
    public /* synthetic */ BrazePayloadInvoker(BrazeNotificationPayload payload, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
    }

    public final Object invoke() {
        switch (opcode) {
            case 0: return ((BrazeNotificationFactory.Companion) null).a(payload);
            case 1: return BrazeNotificationUtils.Q(payload);
            // Selector 2 and every other value outside 0 and 1 reach this branch.
            default: return BrazePushReceiver.Companion.s(payload);
        }
    }
}
