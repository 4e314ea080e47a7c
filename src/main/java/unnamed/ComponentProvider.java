/*
 * A Firebase Provider whose get passes the captured registrar to one of two static
 * ComponentRuntime calls, chosen by the int given at construction.
 */
package unnamed;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int type;
    public final ComponentRegistrar registrar;

    public ComponentProvider(ComponentRegistrar componentRegistrar, int i) {
        this.type = i;
        this.registrar = componentRegistrar;
    }

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        // Type 0 uses ComponentRuntime.c, and every other value uses ComponentRuntime.Builder.a.
        switch (this.type) {
            case 0:
                return ComponentRuntime.c(this.registrar);
            default:
                return ComponentRuntime.Builder.a(this.registrar);
        }
    }
}
