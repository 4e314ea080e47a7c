/*
 * A predicate over NavDestination that returns true when the destination's b.e key is absent from
 * the controller's map m. Both mode branches compute the same result.
 */
package unnamed;

import androidx.navigation.NavDestination;
import androidx.navigation.internal.NavControllerImpl;

import kotlin.jvm.functions.Function1;

public final class DestinationNotInStackFilter implements Function1 {
    public final int mode;
    public final NavControllerImpl controller;

    public DestinationNotInStackFilter(NavControllerImpl navControllerImpl, int i) {
        this.mode = i;
        this.controller = navControllerImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        NavControllerImpl navControllerImpl = this.controller;
        NavDestination navDestination = (NavDestination) obj;
        switch (i) {
            case 0:
                // getClass forces a NullPointerException on a null destination before the map is
                // read.
                navDestination.getClass();
                return Boolean.valueOf(!navControllerImpl.m.containsKey(navDestination.b.e));
            default:
                navDestination.getClass();
                return Boolean.valueOf(!navControllerImpl.m.containsKey(navDestination.b.e));
        }
    }
}
