/*
 * Routes events received through the IEventSubscriber callback to one of three static handlers on
 * the in-app message manager, picked by the mode fixed at construction, so one class can serve
 * three event types.
 */
package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class BrazeEventSubscriber implements IEventSubscriber {
    /**
     * Picks the handler: 0 for data-wipe events, 1 for user-change events, any other value for
     * in-app message events. The incoming object must have the matching type, or the cast in
     * trigger throws ClassCastException.
     */
    public final int mode;
    public final BrazeInAppMessageManager manager;

    public BrazeEventSubscriber(BrazeInAppMessageManager brazeInAppMessageManager, int i) {
        this.mode = i;
        this.manager = brazeInAppMessageManager;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int i = this.mode;
        BrazeInAppMessageManager brazeInAppMessageManager = this.manager;
        switch (i) {
            case 0:
                BrazeInAppMessageManager.U(brazeInAppMessageManager, (SdkDataWipeEvent) obj);
                return;
            case 1:
                BrazeInAppMessageManager.B(brazeInAppMessageManager, (BrazeUserChangeEvent) obj);
                return;
            default:
                BrazeInAppMessageManager.j(brazeInAppMessageManager, (InAppMessageEvent) obj);
                return;
        }
    }
}
