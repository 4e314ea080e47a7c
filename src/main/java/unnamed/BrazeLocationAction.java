/*
 * Holds a location and defers one of three calls on it until invoked, chosen by kind: 0 goes to
 * BrazeGeofenceManager, 1 to bo.app.c2 and any other value to bo.app.j1. The result of that call
 * is returned unchanged.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

public final class BrazeLocationAction implements Function0 {
    public final int kind;
    public final IBrazeLocation location;

    public BrazeLocationAction(IBrazeLocation location, int kind) {
        this.kind = kind;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeGeofenceManager.C(this.location);
            case 1:
                return bo.app.c2.b(this.location);
            default:
                return bo.app.j1.b(this.location);
        }
    }
}
