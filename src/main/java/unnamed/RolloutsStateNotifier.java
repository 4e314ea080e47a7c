/*
 * Packages a subscriber and a RolloutsState so that a RolloutsStateSubscriptionsHandler helper can
 * be called later, on whatever thread runs this Runnable. Mode 0 calls b and any other mode calls
 * c.
 */
package unnamed;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsStateNotifier implements Runnable {
    public final int mode;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsStateNotifier(RolloutsStateSubscriber subscriber, RolloutsState state, int i) {
        this.mode = i;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        // Modes other than 0, including negatives, all go to c.
        switch (this.mode) {
            case 0:
                RolloutsStateSubscriptionsHandler.b(this.subscriber, this.state);
                return;
            default:
                RolloutsStateSubscriptionsHandler.c(this.subscriber, this.state);
                return;
        }
    }
}
