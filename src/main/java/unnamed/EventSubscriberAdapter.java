/*
 * Adapts an IEventSubscriber trigger into a static call on a stored target, using the type to
 * choose which event class the incoming object is cast to.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class EventSubscriberAdapter implements IEventSubscriber {
    public final int type;
    public final bo.app.xd target;

    public EventSubscriberAdapter(bo.app.xd xdVar, int type) {
        this.type = type;
        this.target = xdVar;
    }

    @Override
    public final void trigger(Object obj) {
        int type = this.type;
        bo.app.xd xdVar = this.target;
        // Type 0 casts to zc; any other type casts to yd, so an event of the wrong class throws
        // ClassCastException.
        switch (type) {
            case 0:
                bo.app.xd.a(xdVar, (bo.app.zc) obj);
                return;
            default:
                bo.app.xd.a(xdVar, (bo.app.yd) obj);
                return;
        }
    }
}
