/*
 * Wraps a fixed table of no-argument calls in one Function0. Each instance stores an integer id at
 * construction, and invoke() switches on that id to choose which call runs, returning its result
 * as a plain Object. Ids 0 to 17 go to the in-app message manager, 18 to the location class, 19 to
 * the logger, 20 to 26 to the notification action utilities, and the remaining ids to the
 * notification factory.
 */
package unnamed;

import com.braze.models.outgoing.BrazeLocation;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationFactory;
import com.braze.support.BrazeLogger;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeLookupFunction implements Function0 {
    /**
     * This is the only state, and it is set once, so two instances built with the same id always
     * run the same call.
     */
    public final int functionId;

    /**
     * The id is not checked here; a value outside 0 to 28 is accepted and goes to the default
     * branch when invoke() runs.
     */
    public BrazeLookupFunction(int i) {
        this.functionId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case returns directly, so there is no fall-through between cases; callers get the
        // result with its static type erased and must cast it themselves.
        switch (this.functionId) {
            case 0:
                return BrazeInAppMessageManager.s();
            case 1:
                return BrazeInAppMessageManager.c();
            case 2:
                return BrazeInAppMessageManager.d0();
            case 3:
                return BrazeInAppMessageManager.l();
            case 4:
                return BrazeInAppMessageManager.S();
            case 5:
                return BrazeInAppMessageManager.f();
            case 6:
                return BrazeInAppMessageManager.V();
            case 7:
                return BrazeInAppMessageManager.i();
            case 8:
                return BrazeInAppMessageManager.p();
            case 9:
                return BrazeInAppMessageManager.q();
            case 10:
                return BrazeInAppMessageManager.e();
            case 11:
                return BrazeInAppMessageManager.M();
            case 12:
                return BrazeInAppMessageManager.w();
            case 13:
                return BrazeInAppMessageManager.d();
            case 14:
                return BrazeInAppMessageManager.H();
            case 15:
                return BrazeInAppMessageManager.k();
            case 16:
                return BrazeInAppMessageManager.G();
            case 17:
                return BrazeInAppMessageManager.O();
            case 18:
                return BrazeLocation.b();
            case 19:
                return BrazeLogger.b();
            case 20:
                return BrazeNotificationActionUtils.b();
            case 21:
                return BrazeNotificationActionUtils.e();
            case 22:
                return BrazeNotificationActionUtils.i();
            case 23:
                return BrazeNotificationActionUtils.j();
            case 24:
                return BrazeNotificationActionUtils.d();
            case 25:
                return BrazeNotificationActionUtils.f();
            case 26:
                return BrazeNotificationActionUtils.c();
            case 27:
                return BrazeNotificationFactory.a();
            case 28:
                return ((BrazeNotificationFactory.Companion) null).b();
            default:
                return ((BrazeNotificationFactory.Companion) null).c();
        }
    }
}
