/*
 * Receives events and passes each one, together with the stored handler, to hd.a. Kind 0 casts the
 * event to o5 and any other kind casts it to db, so an event of the wrong type throws
 * ClassCastException.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeEventSubscriber2 implements IEventSubscriber {
    public final int kind;
    public final bo.app.hd handler;

    public BrazeEventSubscriber2(bo.app.hd handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override
    public final void trigger(Object event) {
        int kind = this.kind;
        bo.app.hd handler = this.handler;
       switch (kind) {
            case 0:
               bo.app.hd.a(handler, (bo.app.o5) event);
                return;
            default:
                bo.app.hd.a(handler, (bo.app.db) event);
                return;
        }
    }
}
