/*
 * Braze event subscriber that passes each triggered event, together with the stored bo.app.o7
 * instance, to the overloaded static o7.a. Kind decides which event class the Object is cast to,
 * and that cast is what makes Java pick the matching overload at compile time. Kinds 0 to 19 each
 * name one class, and any other kind casts to bo.app.ya. The event must have the type its kind
 * casts to, or trigger throws ClassCastException before o7.a runs.
 */
package unnamed;

import com.braze.events.IEventSubscriber;

public final class OperationEventSubscriber implements IEventSubscriber {
    public final int kind;
    public final bo.app.o7 dispatcher;

    /**
     * The dispatcher comes first and the kind second.
     */
    public OperationEventSubscriber(bo.app.o7 outer, int mode) {
        this.kind = mode;
        this.dispatcher = outer;
    }

    @Override
    public final void trigger(Object event) {
        // A null event passes every cast, so it reaches the chosen o7.a overload as null.
        switch (this.kind) {

            case 0:
                bo.app.o7.a(this.dispatcher, (bo.app.jf) event);
                break;

            case 1:
                bo.app.o7.a(this.dispatcher, (bo.app.ze) event);
                break;

            case 2:
                bo.app.o7.a(this.dispatcher, (bo.app.u8) event);
                break;

            case 3:
                bo.app.o7.a(this.dispatcher, (bo.app.sg) event);
                break;

            case 4:
                bo.app.o7.a(this.dispatcher, (bo.app.a8) event);
                break;

            case 5:
                // The only branch that uses the three-argument overload: null goes in the middle
                // slot and the event is cast to Throwable.
                bo.app.o7.a(this.dispatcher, null, (Throwable) event);
                break;

            case 6:
                bo.app.o7.a(this.dispatcher, (bo.app.e0) event);
                break;

            case 7:
                bo.app.o7.a(this.dispatcher, (bo.app.p3) event);
                break;

            case 8:
                bo.app.o7.a(this.dispatcher, (bo.app.s5) event);
                break;

            case 9:
                bo.app.o7.a(this.dispatcher, (bo.app.la) event);
                break;

            case 10:
                bo.app.o7.a(this.dispatcher, (bo.app.xe) event);
                break;

            case 11:
                bo.app.o7.a(this.dispatcher, (bo.app.e) event);
                break;

            case 12:
                bo.app.o7.a(this.dispatcher, (bo.app.h8) event);
                break;

            case 13:
                bo.app.o7.a(this.dispatcher, (bo.app.r5) event);
                break;

            case 14:
                bo.app.o7.a(this.dispatcher, (bo.app.hg) event);
                break;

            case 15:
                bo.app.o7.a(this.dispatcher, (bo.app.o3) event);
                break;

            case 16:
                bo.app.o7.a(this.dispatcher, (bo.app.fg) event);
                break;

            case 17:
                bo.app.o7.a(this.dispatcher, (bo.app.te) event);
                break;

            case 18:
                bo.app.o7.a(this.dispatcher, (bo.app.af) event);
                break;

            case 19:
                bo.app.o7.a(this.dispatcher, (bo.app.ug) event);
                break;

            default:
                // Reached by every kind outside 0 to 19, negative values included.
                bo.app.o7.a(this.dispatcher, (bo.app.ya) event);
        }
    }
}
