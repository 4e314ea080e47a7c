/*
 * Firebase ComponentFactory that builds a component by passing its name, a payload and the
 * container to one of two static a methods, chosen by kind.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.tracing.ComponentMonitor;

public final class DelegatingComponentFactory implements ComponentFactory {
    public final int kind;
    public final String name;
    public final Object payload;

    public DelegatingComponentFactory(final String name, final Object payload, final int kind) {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(final ComponentContainer container) {
        final int kind = this.kind;
        final Object payload = this.payload;
        final String name = this.name;
        // Kind 0 needs a Component payload, and any other kind needs a
        // LibraryVersionComponent.VersionExtractor; a payload of the wrong type throws
        // ClassCastException when create runs, not at construction.
        switch (kind) {
            case 0: {
                return ComponentMonitor.a(name, (Component)payload, container);
            }
            default: {
                return LibraryVersionComponent.a(name, (LibraryVersionComponent.VersionExtractor)payload, container);
            }
        }
    }
}
