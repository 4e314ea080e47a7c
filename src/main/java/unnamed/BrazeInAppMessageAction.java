/*
 * Defers one of two static Braze calls on a fixed Braze instance and in-app message event: id 0
 * runs Braze.K0 and any other id runs Braze.j1, and invoke returns that call's result.
 */
package unnamed;

import com.braze.Braze;
import com.braze.events.InAppMessageEvent;

import kotlin.jvm.functions.Function0;

public final class BrazeInAppMessageAction implements Function0 {
    public final int id;
    public final Braze braze;
    public final InAppMessageEvent event;

    public BrazeInAppMessageAction(Braze braze, InAppMessageEvent event, int i) {
        this.id = i;
        this.braze = braze;
        this.event = event;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Braze.K0(this.braze, this.event);
            default:
                return Braze.j1(this.braze, this.event);
        }
    }
}
