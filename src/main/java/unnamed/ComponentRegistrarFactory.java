/*
 * Lets one class stand in for fourteen different Firebase registrar factory methods, selected by
 * an int code. create forwards the container to the static method picked by the code and returns
 * whatever that method builds. The only state is the final code, so a given instance always builds
 * through the same method.
 */
package unnamed;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    /**
     * Selects the registrar method in create. Values 0 to 12 each map to one method, and every
     * other value, including negatives, reaches TransportRegistrar.a.
     */
    public final int type;

    public ComponentRegistrarFactory(int i) {
       this.type = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Example: code 9 goes to FirebaseSessionsRegistrar.b and code 10 to its a.
        // ExecutorsRegistrar is reached by four codes (2 to 5), each through a different method,
        // so neighbouring codes are not interchangeable.
        switch (this.type) {
            case 0:
                return AbtRegistrar.a(componentContainer);
            case 1:
                return DefaultUserAgentPublisher.a(componentContainer);
            case 2:
                return ExecutorsRegistrar.g(componentContainer);
            case 3:
                return ExecutorsRegistrar.e(componentContainer);
            case 4:
                return ExecutorsRegistrar.a(componentContainer);
            case 5:
                return ExecutorsRegistrar.d(componentContainer);
            case 6:
                return FirebaseDynamicLinkRegistrar.a(componentContainer);
            case 7:
                return FirebaseInstallationsRegistrar.a(componentContainer);
            case 8:
                return FirebasePerfRegistrar.a(componentContainer);
            case 9:
                return FirebaseSessionsRegistrar.b(componentContainer);
            case 10:
                return FirebaseSessionsRegistrar.a(componentContainer);
            case 11:
                return TransportRegistrar.c(componentContainer);
            case 12:
                return TransportRegistrar.b(componentContainer);
            default:
                return TransportRegistrar.a(componentContainer);
        }
    }
}
