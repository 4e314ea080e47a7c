/*
 * Wraps one of three calls on a stored user-change event, picked by kind when invoke runs.
 */
package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeUserChangeHandler implements Function0 {
    public final int kind;
    public final BrazeUserChangeEvent event;

    public BrazeUserChangeHandler(BrazeUserChangeEvent brazeUserChangeEvent, int kind) {
        this.kind = kind;
        this.event = brazeUserChangeEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: return bo.app.d0.a(this.event);
            case 0: return BrazeInAppMessageManager.P(this.event);
        }
        // The switch has no default, so this runs for any kind other than 0 or 1, including
        // negative values.
        return bo.app.d0.b(this.event);
    }
}
