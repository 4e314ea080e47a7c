/*
 * Wraps one of thirty argument-free static calls on BrazeNotificationUtils as a Function0, so the
 * chosen call runs only when invoke is reached, and again on every later invoke, with nothing
 * cached between them. The int given at construction is the only state and decides which call is
 * made.
 */
package unnamed;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeNotificationAction implements Function0 {

    /**
     * Selects the call in invoke: 0 to 28 each map to their own call, and every other value,
     * negatives and anything above 28 included, reaches the default branch, so no type is ever
     * rejected.
     */
    public final int type;

    public BrazeNotificationAction(int i2) {
        this.type = i2;
    }

    @Override
    public final Object invoke() {
        // Whatever the chosen call returns is handed back unchanged as the result of invoke; the
        // wrapper adds no conversion, checking or error handling of its own.
        switch (this.type) {
            case 0:
                return BrazeNotificationUtils.m0();
            case 1:
                return BrazeNotificationUtils.k();
            case 2:
                return BrazeNotificationUtils.n();
            case 3:
                return BrazeNotificationUtils.c0();
            case 4:
                return BrazeNotificationUtils.K();
            case 5:
                return BrazeNotificationUtils.X();
            case 6:
                return BrazeNotificationUtils.f();
            case 7:
                return BrazeNotificationUtils.a();
            case 8:
                return BrazeNotificationUtils.w();
            case 9:
                return BrazeNotificationUtils.C();
            case 10:
                return BrazeNotificationUtils.R();
            case 11:
                return BrazeNotificationUtils.b0();
            case 12:
                return BrazeNotificationUtils.z();
            case 13:
                return BrazeNotificationUtils.u();
            case 14:
                return BrazeNotificationUtils.O();
            case 15:
                return BrazeNotificationUtils.N();
            case 16:
                return BrazeNotificationUtils.e();
            case 17:
                return BrazeNotificationUtils.q();
            case 18:
                return BrazeNotificationUtils.P();
            case 19:
                return BrazeNotificationUtils.r();
            case 20:
                return BrazeNotificationUtils.y();
            case 21:
                return BrazeNotificationUtils.j0();
            case 22:
                return BrazeNotificationUtils.d();
            case 23:
                return BrazeNotificationUtils.i();
            case 24:
                return BrazeNotificationUtils.g0();
            case 25:
                return BrazeNotificationUtils.v();
            case 26:
                return BrazeNotificationUtils.c();
            case 27:
                return BrazeNotificationUtils.g();
            case 28:
                return BrazeNotificationUtils.e0();
            default:
                return BrazeNotificationUtils.J();
        }
    }
}
