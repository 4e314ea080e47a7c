/*
 * Braze event subscriber that hands each triggered event, together with the stored manager, to an
 * overload of d0.a. Kind decides which type the event is cast to, and that cast picks the overload
 * at compile time.
 */
package unnamed;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriber3 implements IEventSubscriber {
    public final int kind;
    public final bo.app.d0 manager;

    public BrazeEventSubscriber3(bo.app.d0 manager, int i) {
        this.kind = i;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object obj) {
        bo.app.d0 manager = this.manager;
        // The default covers kind 4 and any other value; the event must be of the kind's type or
        // the cast fails.
        switch (this.kind) {
            case 0:
                bo.app.d0.a(manager, (BrazeUserChangeEvent) obj);
                return;
            case 1:
                bo.app.d0.a(manager, (bo.app.o3) obj);
                return;
            case 2:
                bo.app.d0.a(manager, (bo.app.zc) obj);
                return;
            case 3:
                bo.app.d0.a(manager, (bo.app.g0) obj);
                return;
            default:
                bo.app.d0.a(manager, (bo.app.f0) obj);
                return;
        }
    }
}
