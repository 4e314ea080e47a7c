/*
 * Braze event subscriber that casts each triggered event to the type its mode expects and hands
 * it, with the captured handler, to the matching static a overload on the handler's class.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeEventForwarder implements IEventSubscriber {

    public final int mode;

    public final bo.app.g8 handler;

    public BrazeEventForwarder(bo.app.g8 handler, int i) {
        this.mode = i;
        this.handler = handler;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        // The mode must match the event type this subscriber was registered for, because a
        // mismatched event fails the cast with ClassCastException; any mode above 3 expects an o3
        // event.
        switch (this.mode) {
            case 0:
                bo.app.g8.a(this.handler, (bo.app.ad) obj);
                return;
            case 1:
                bo.app.g8.a(this.handler, (bo.app.zc) obj);
                return;
            case 2:
                bo.app.g8.a(this.handler, (bo.app.j8) obj);
                return;
            case 3:
                bo.app.g8.a(this.handler, (bo.app.i8) obj);
                return;
            default:
                bo.app.g8.a(this.handler, (bo.app.o3) obj);
                return;
        }
    }
}
