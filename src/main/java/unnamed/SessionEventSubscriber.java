/*
 * Forwards an event received by this Braze subscriber to the overloaded static k4.a, along with
 * the captured k4 instance. Kind 0 casts obj to af and any other kind casts it to cf, so a
 * mismatched event type throws ClassCastException.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class SessionEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final bo.app.k4 manager;

    public SessionEventSubscriber(bo.app.k4 sessionEventRouter, int i) {
        this.kind = i;
        this.manager = sessionEventRouter;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                bo.app.k4.a(this.manager, (bo.app.af) obj);
                return;
            default:
                bo.app.k4.a(this.manager, (bo.app.cf) obj);
                return;
        }
    }
}
