/*
 * Captures an InAppMessageEvent and delays a static Braze call on it until invoke runs. Mode 0
 * selects W0 and every other value selects P1, and the call's result is returned unchanged.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class BrazeMessageSupplier implements Function0 {
    public final InAppMessageEvent event;
    public final int mode;

    public BrazeMessageSupplier(InAppMessageEvent inAppMessageEvent, int i) {
        this.mode = i;
        this.event = inAppMessageEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Braze.W0(this.event);
            default:
                return Braze.P1(this.event);
        }
    }
}
