/*
 * Routes one event-bus callback to one of five static handlers, chosen by the mode fixed at
 * construction. The target and the event are cast to the types that handler expects.
 */
package unnamed;

import com.braze.events.BannerDismissedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.banners.BannerView;

public final class BannerEventSubscriber implements IEventSubscriber
{
    public final int mode;
    public final Object target;

    public BannerEventSubscriber(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void trigger(Object obj) {
        int i = this.mode;
        Object target = this.target;
        // Mode 0 passes a banner view and a dismissal event. Modes 1 to 3 go to static handlers in
        // bo.app, and any other mode goes to the last one. If the target or event has the wrong
        // type, the cast throws ClassCastException.
        switch (i) {
            case 0:
                BannerView.d((BannerView) target, (BannerDismissedEvent) obj);
                return;
            case 1:
                bo.app.mg.a((bo.app.mg) target, (bo.app.dg) obj);
                return;
            case 2:
                bo.app.q5.a((bo.app.q5) target, (bo.app.o5) obj);
                return;
            case 3:
                bo.app.qc.a((bo.app.qc) target, (bo.app.rc) obj);
                return;
            default:
                bo.app.y1.a((bo.app.y1) target, (bo.app.xe) obj);
                return;
        }
    }
}
