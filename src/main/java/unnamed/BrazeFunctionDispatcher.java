/*
 * Function0 whose invoke makes one of thirty no-argument calls, chosen by the kind fixed at
 * construction. Kinds 0 and 1 call BrazeNotificationPayload.Companion, kinds 2 through 20 call
 * methods of BrazeNotificationStyleFactory.Companion, and kinds 21 through 28 call static
 * BrazeNotificationUtils methods. Every other kind, including negatives and values above 28, falls
 * to BrazeNotificationUtils.k0. Each call's return value is handed back as the function's result.
 */
package unnamed;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeFunctionDispatcher implements Function0 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int kind;

    public BrazeFunctionDispatcher(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: kind 21 returns BrazeNotificationUtils.b(), while kind 29 or -1 reaches the
        // default branch.
        switch (this.kind) {
            // Kinds 0 and 1 go to BrazeNotificationPayload.Companion.
            case 0:
                return BrazeNotificationPayload.Companion.i();
            case 1:
                return BrazeNotificationPayload.Companion.d();
            // Kinds 2 to 20 each map to one method of BrazeNotificationStyleFactory.Companion. The
            // method names are not in kind order, so look up each kind here before renumbering.
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).s();
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).n();
            case 4:
                return ((BrazeNotificationStyleFactory.Companion) null).c();
            case 5:
                return ((BrazeNotificationStyleFactory.Companion) null).a();
            case 6:
                return ((BrazeNotificationStyleFactory.Companion) null).o();
            case 7:
                return ((BrazeNotificationStyleFactory.Companion) null).m();
            case 8:
                return ((BrazeNotificationStyleFactory.Companion) null).h();
            case 9:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
            case 10:
                return ((BrazeNotificationStyleFactory.Companion) null).u();
            case 11:
                return ((BrazeNotificationStyleFactory.Companion) null).b();
            case 12:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            case 13:
                return ((BrazeNotificationStyleFactory.Companion) null).e();
            case 14:
                return ((BrazeNotificationStyleFactory.Companion) null).t();
            case 15:
                return ((BrazeNotificationStyleFactory.Companion) null).j();
            case 16:
                return ((BrazeNotificationStyleFactory.Companion) null).i();
            case 17:
                return ((BrazeNotificationStyleFactory.Companion) null).f();
            case 18:
                return ((BrazeNotificationStyleFactory.Companion) null).r();
            case 19:
                return ((BrazeNotificationStyleFactory.Companion) null).p();
            case 20:
                return ((BrazeNotificationStyleFactory.Companion) null).g();
            // Kinds 21 to 28 call static methods of BrazeNotificationUtils.
            case 21:
                return BrazeNotificationUtils.b();
            case 22:
                return BrazeNotificationUtils.S();
            case 23:
                return BrazeNotificationUtils.M();
            case 24:
                return BrazeNotificationUtils.i0();
            case 25:
                return BrazeNotificationUtils.V();
            case 26:
                return BrazeNotificationUtils.l();
            case 27:
                return BrazeNotificationUtils.H();
            case 28:
                return BrazeNotificationUtils.E();
            default:
                // The default covers every kind not listed above, not just 29.
                return BrazeNotificationUtils.k0();
        }
    }
}
