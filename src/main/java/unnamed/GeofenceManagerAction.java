/*
 * Zero-argument callback that passes a stored BrazeGeofenceManager to one of four static methods,
 * chosen by classId, and returns the result.
 */
package unnamed;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerAction implements Function0 {
	public final int classId;
	public final BrazeGeofenceManager manager;

	public GeofenceManagerAction(BrazeGeofenceManager manager, int classId) {
		this.classId = classId;
		this.manager = manager;
	}

	@Override
	public final Object invoke() {
		int classId = this.classId;
		BrazeGeofenceManager manager = this.manager;
		switch(classId) {
		case 0:
			return BrazeGeofenceManager.m(manager);
		case 1:
			return BrazeGeofenceManager.d(manager);
		case 2:
			return BrazeGeofenceManager.r(manager);
		// Any id other than 0, 1 or 2 falls through to b.
		default:
			return BrazeGeofenceManager.b(manager);
		}
	}
}
