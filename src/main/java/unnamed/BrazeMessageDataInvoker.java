package unnamed;

import com.braze.push.BrazeFirebaseMessagingService;

import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call on the message data map. Kind 0 goes to BrazeFirebaseMessagingService.Companion.a,
 * and any other value goes to bo.app.qg.b.
 */
public final class BrazeMessageDataInvoker implements Function0 {
    public final int kind;
    public final Map data;

    public BrazeMessageDataInvoker(Map data, int kind) {
        this.kind = kind;
        this.data = data;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.a(this.data);
            default:
                return bo.app.qg.b(this.data);
        }
    }
}
