/*
 * Routes an event received by this Braze subscriber to the overloaded static e2.a, along with the
 * captured e2 instance. The kind decides the cast of obj: 0 to od, 1 to be, anything else to fe.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class InAppEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final bo.app.e2 manager;

    public InAppEventSubscriber(bo.app.e2 eventRouter, int i) {
        this.kind = i;
        this.manager = eventRouter;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        switch (this.kind) {
            case 0:
                bo.app.e2.a(this.manager, (bo.app.od) obj);
                return;
            case 1:
                bo.app.e2.a(this.manager, (bo.app.be) obj);
                return;
            default:
                bo.app.e2.a(this.manager, (bo.app.fe) obj);
                return;
        }
    }
}
