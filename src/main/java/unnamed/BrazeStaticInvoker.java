/*
 * Defers one of thirty static Braze SDK calls, each taking only the stored string, until invoke is
 * called, and returns that call's result unchanged. The opcode given at construction picks the
 * call. No other state is held, so invoking the same object again repeats the same call with the
 * same string. Opcodes 0 to 28 map to explicit branches, and every other value, including
 * negatives and anything above 28, runs the default branch.
 */
package unnamed;

import com.braze.BrazeUser;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.BrazeImageUtils;
import com.braze.support.BrazeLogger;

import kotlin.jvm.functions.Function0;

public final class BrazeStaticInvoker implements Function0 {
    public final int opcode;
    public final String argument;

    /**
     * The opcode is the last constructor parameter and is not range-checked here; an out-of-range
     * value only shows its effect when invoke reaches the default branch.
     */
    public BrazeStaticInvoker(String string, int index) {
        this.opcode = index;
        this.argument = string;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int opcode = this.opcode;
        String argument = this.argument;
        // Branches are grouped by owning class: 0 to 7 the messaging service companion, 8 image
        // utilities, 9 and 10 the logger, 11 and 12 notification action utilities, 13 the style
        // factory companion, 14 to 20 notification utilities, 21 properties, 22 to 24 the push
        // receiver companion, and 25 upward the user class.
        switch (opcode) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.c(argument);
            case 1:
                return BrazeFirebaseMessagingService.Companion.m(argument);
            case 2:
                return BrazeFirebaseMessagingService.Companion.h(argument);
            case 3:
                return BrazeFirebaseMessagingService.Companion.d(argument);
            case 4:
                return BrazeFirebaseMessagingService.Companion.l(argument);
            case 5:
                return BrazeFirebaseMessagingService.Companion.f(argument);
            case 6:
                return BrazeFirebaseMessagingService.Companion.b(argument);
            case 7:
                return BrazeFirebaseMessagingService.Companion.n(argument);
            case 8:
                return BrazeImageUtils.p(argument);
            case 9:
                return BrazeLogger.d(argument);
            case 10:
                return BrazeLogger.e(argument);
            case 11:
                return BrazeNotificationActionUtils.k(argument);
            case 12:
                return BrazeNotificationActionUtils.h(argument);
            case 13:
                return ((BrazeNotificationStyleFactory.Companion) null).q(argument);
            case 14:
                return BrazeNotificationUtils.l0(argument);
            case 15:
                return BrazeNotificationUtils.m(argument);
            case 16:
                return BrazeNotificationUtils.T(argument);
            case 17:
                return BrazeNotificationUtils.B(argument);
            case 18:
                return BrazeNotificationUtils.h(argument);
            case 19:
                return BrazeNotificationUtils.p(argument);
            case 20:
                return BrazeNotificationUtils.s(argument);
            case 21:
                return BrazeProperties.d(argument);
            case 22:
                return BrazePushReceiver.Companion.o(argument);
            case 23:
                return BrazePushReceiver.Companion.r(argument);
            case 24:
                return BrazePushReceiver.Companion.g(argument);
            case 25:
                return BrazeUser.x(argument);
            case 26:
                return BrazeUser.s(argument);
            case 27:
                return BrazeUser.g(argument);
            case 28:
                return BrazeUser.z(argument);
            default:
                return BrazeUser.G(argument);
        }
    }
}
