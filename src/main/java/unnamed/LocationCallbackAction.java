/*
 * Defers handing a captured Location to a captured one-argument callback until invoke runs, then
 * returns Unit. Any mode value, including those outside 0 to 3, reaches a branch that makes the
 * same call.
 */
package unnamed;

import au.com.alnelin.common.model.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationCallbackAction implements Function0 {
    public final int mode;
    /**
     * Receives the same Location instance on every invoke, so repeated calls deliver it again; a
     * null location is passed along unchanged.
     */
    public final Function1 callback;
    public final Location location;

    public LocationCallbackAction(Function1 callback, Location location, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                callback.invoke(location);
                return Unit.INSTANCE;
            }
            case 1: {
                callback.invoke(location);
                return Unit.INSTANCE;
            }
            case 2: {
                callback.invoke(location);
                return Unit.INSTANCE;
            }
            case 3: {
                callback.invoke(location);
                return Unit.INSTANCE;
            }
            default: {
                callback.invoke(location);
                return Unit.INSTANCE;
            }
        }
    }
}
