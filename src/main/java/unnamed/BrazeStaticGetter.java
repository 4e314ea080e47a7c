/*
 * A zero-argument function that, on each invoke, returns the result of one no-argument static call
 * on BrazeImageUtils or BrazeInAppMessageManager. The call is chosen by the type fixed at
 * construction. That selector is the only state, so one instance makes the same call every time.
 * Types 0 to 4 select BrazeImageUtils calls, 5 to 28 select BrazeInAppMessageManager calls, and
 * any other value takes the default branch.
 */
package unnamed;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticGetter implements Function0 {
    /**
     * Set once in the constructor and never reassigned.
     */
    public final int type;

    public BrazeStaticGetter(int i) {
        this.type = i;
    }

    @Override
    public final Object invoke() {
        // The case numbers are the only link between a caller's integer and the call made.
        // Renumbering a case changes what every existing caller using that number receives.
        switch (this.type) {
            case 0:
                return BrazeImageUtils.q();
            case 1:
                return BrazeImageUtils.h();
            case 2:
                return BrazeImageUtils.w();
            case 3:
                return BrazeImageUtils.n();
            case 4:
                return BrazeImageUtils.b();
            case 5:
                return BrazeInAppMessageManager.y();
            case 6:
                return BrazeInAppMessageManager.b0();
            case 7:
                return BrazeInAppMessageManager.v();
            case 8:
                return BrazeInAppMessageManager.n();
            case 9:
                return BrazeInAppMessageManager.r();
            case 10:
                return BrazeInAppMessageManager.t();
            case 11:
                return BrazeInAppMessageManager.N();
            case 12:
                return BrazeInAppMessageManager.o();
            case 13:
                return BrazeInAppMessageManager.W();
            case 14:
                return BrazeInAppMessageManager.h();
            case 15:
                return BrazeInAppMessageManager.Q();
            case 16:
                return BrazeInAppMessageManager.L();
            case 17:
                return BrazeInAppMessageManager.e0();
            case 18:
                return BrazeInAppMessageManager.g();
            case 19:
                return BrazeInAppMessageManager.Z();
            case 20:
                return BrazeInAppMessageManager.I();
            case 21:
                return BrazeInAppMessageManager.D();
            case 22:
                return BrazeInAppMessageManager.A();
            case 23:
                return BrazeInAppMessageManager.u();
            case 24:
                return BrazeInAppMessageManager.J();
            case 25:
                return BrazeInAppMessageManager.f0();
            case 26:
                return BrazeInAppMessageManager.R();
            case 27:
                return BrazeInAppMessageManager.K();
            case 28:
                return BrazeInAppMessageManager.x();
            // Reached by 29 and by any value outside 0 to 28, including negatives.
            default:
                return BrazeInAppMessageManager.z();
        }
    }
}
