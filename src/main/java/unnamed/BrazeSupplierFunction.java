/*
 * Supplies the result of one of thirty no-argument static methods, chosen by caseId. Cases 0 to 6
 * come from BrazeNotificationUtils, 7 and 8 from BrazeProperties, 9 to 21 from
 * BrazePushReceiver.Companion, and 22 to 28 plus the default from BrazeUser. Nothing is cached, so
 * each invoke calls the static method again and returns whatever it gives.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class BrazeSupplierFunction implements Function0 {
    public final int caseId;

/**
 * caseId is the only state, and it is not range-checked. For example, 29, 100 or -1 all reach the
 * default branch.
 */
public BrazeSupplierFunction(int caseId) {
            this.caseId = caseId;
        }

    @Override
    public final Object invoke() {
            // The mapping is positional. Inserting a case shifts nothing else, but renumbering an
            // existing case changes what every holder of that number receives.
            switch (this.caseId) {
                case 0: return BrazeNotificationUtils.L();
                case 1: return BrazeNotificationUtils.n0();
                case 2: return BrazeNotificationUtils.Y();
                case 3: return BrazeNotificationUtils.t();
                case 4: return BrazeNotificationUtils.x();
                case 5: return BrazeNotificationUtils.I();
                case 6: return BrazeNotificationUtils.o0();
                case 7: return BrazeProperties.b();
                case 8: return BrazeProperties.c();
                case 9: return BrazePushReceiver.Companion.a();
                case 10: return BrazePushReceiver.Companion.c();
                case 11: return BrazePushReceiver.Companion.d();
                case 12: return BrazePushReceiver.Companion.i();
                case 13: return BrazePushReceiver.Companion.p();
                case 14: return BrazePushReceiver.Companion.x();
                case 15: return BrazePushReceiver.Companion.n();
                case 16: return BrazePushReceiver.Companion.h();
                case 17: return BrazePushReceiver.Companion.t();
                case 18: return BrazePushReceiver.Companion.v();
                case 19: return BrazePushReceiver.Companion.u();
                case 20: return BrazePushReceiver.Companion.j();
                case 21: return BrazePushReceiver.Companion.f();
                case 22: return BrazeUser.U();
                case 23: return BrazeUser.n();
                case 24: return BrazeUser.W();
                case 25: return BrazeUser.o();
                case 26: return BrazeUser.K();
                case 27: return BrazeUser.h();
                case 28: return BrazeUser.f();
                // This is the default branch, which catches 29 and every value outside 0 to 28.
                default: return BrazeUser.v();
            }
        }
}
