/*
 * A deferred call that stores one BrazeGeofence and, on invoke, passes it to
 * BrazeGeofenceManager.c when kind is 0, or to the default static call for every other kind,
 * returning whatever that call yields.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.BrazeGeofence;

import kotlin.jvm.functions.Function0;

public final class BrazeGeofenceAction implements Function0 {
    public final int kind;
    public final BrazeGeofence geofence;

    public BrazeGeofenceAction(BrazeGeofence brazeGeofence, int i) {
        this.kind = i;
        this.geofence = brazeGeofence;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BrazeGeofence brazeGeofence = this.geofence;
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.c(brazeGeofence);
            default:
                return bo.app.o8.a(brazeGeofence);
        }
    }
}
