/*
 * Creates a Firebase component from a ComponentContainer by passing the stored Qualified value to
 * one of four static factory methods. The int given at construction picks the method. Both fields
 * are final, so each instance always serves the same factory.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class FirebaseComponentFactory implements ComponentFactory {

    public final Qualified qualified;

    public final int component;

    @Override
    public final Object create(ComponentContainer componentContainer) {
        switch (this.component) {
            case 0:
                return DefaultHeartBeatController.c(this.qualified, componentContainer);
            case 1:
                return FirebaseMessagingRegistrar.a(this.qualified, componentContainer);
            case 2:
                return FirebasePerfRegistrar.b(this.qualified, componentContainer);
            // Any selector other than 0, 1 or 2 lands here, so an out-of-range value returns the
            // RemoteConfigRegistrar result instead of failing.
            default:
                return RemoteConfigRegistrar.a(this.qualified, componentContainer);
        }
    }

    public FirebaseComponentFactory(Qualified qualified1, int i) {
        this.component = i;
        this.qualified = qualified1;
    }
}
