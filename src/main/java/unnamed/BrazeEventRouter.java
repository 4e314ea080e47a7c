/*
 * Routes an event from the event-subscriber interface to one static g6.a overload, chosen by the
 * fixed type code. The owner is passed along with the event, cast to the class that case expects.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class BrazeEventRouter implements IEventSubscriber {
    public final int type;
    public final bo.app.g6 owner;

    public BrazeEventRouter(bo.app.g6 g6Var, int i) {
        this.type = i;
        this.owner = g6Var;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int i = this.type;
        bo.app.g6 g6Var = this.owner;
        // An event of the wrong class throws ClassCastException at the cast. Any code other than
        // 0, 1 or 2 falls to the u5 overload.
        switch (i) {
            case 0:
                bo.app.g6.a(g6Var, (bo.app.af) obj);
                return;
            case 1:
                bo.app.g6.a(g6Var, (bo.app.cf) obj);
                return;
            case 2:
                bo.app.g6.a(g6Var, (bo.app.db) obj);
                return;
            default:
                bo.app.g6.a(g6Var, (bo.app.u5) obj);
                return;
        }
    }
}
