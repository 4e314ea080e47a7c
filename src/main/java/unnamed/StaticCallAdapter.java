/*
 * Wraps a call to one of several Braze helper methods, picked by kind, as a Function0 whose invoke
 * returns that helper's result. Kinds 0 to 3 call BrazeFileUtils, 4 to 6 call the messaging
 * service companion, 7 to 25 call static BrazeGeofenceManager methods, 26 to 28 call methods
 * through a Companion reference, and any other kind calls BrazeImageUtils.u.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.support.BrazeFileUtils;
import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class StaticCallAdapter implements Function0 {
    /**
     * Fixed at construction. Values above 28 and all negatives fall through to the default branch.
     */
    public final int kind;

    public StaticCallAdapter(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each invoke calls the helper again and returns its value directly; nothing is
                // cached between calls.
                return BrazeFileUtils.b();
            case 1:
                return BrazeFileUtils.d();
            case 2:
                return BrazeFileUtils.a();
            case 3:
                return BrazeFileUtils.g();
            case 4:
                return BrazeFirebaseMessagingService.Companion.g();
            case 5:
                return BrazeFirebaseMessagingService.Companion.e();
            case 6:
                return BrazeFirebaseMessagingService.Companion.o();
            case 7:
                return BrazeGeofenceManager.p();
            case 8:
                return BrazeGeofenceManager.D();
            case 9:
                return BrazeGeofenceManager.e();
            case 10:
                return BrazeGeofenceManager.s();
            case 11:
                return BrazeGeofenceManager.A();
            case 12:
                return BrazeGeofenceManager.q();
            case 13:
                return BrazeGeofenceManager.k();
            case 14:
                return BrazeGeofenceManager.x();
            case 15:
                return BrazeGeofenceManager.y();
            case 16:
                return BrazeGeofenceManager.z();
            case 17:
                return BrazeGeofenceManager.g();
            case 18:
                return BrazeGeofenceManager.f();
            case 19:
                return BrazeGeofenceManager.n();
            case 20:
                return BrazeGeofenceManager.o();
            case 21:
                return BrazeGeofenceManager.u();
            case 22:
                return BrazeGeofenceManager.j();
            case 23:
                return BrazeGeofenceManager.h();
            case 24:
                return BrazeGeofenceManager.B();
            case 25:
                return BrazeGeofenceManager.w();
            case 26:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 27:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 28:
                return ((BrazeGeofenceManager.Companion) null).c();
            default:
                return BrazeImageUtils.u();
        }
    }
}
