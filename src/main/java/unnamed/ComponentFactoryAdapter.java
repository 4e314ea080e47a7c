/*
 * Implements Firebase's ComponentFactory by handing create to the static a method of one of three
 * registrars, chosen by the index stored at construction. The stored registrar is cast to the
 * class that matches the index, so the index and the registrar's type must agree or create throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar;
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar;

public final class ComponentFactoryAdapter implements ComponentFactory {
    /**
     * 0 selects the Crashlytics registrar and 1 the in-app messaging display registrar. Any other
     * value selects the in-app messaging registrar.
     */
    public final int caseIndex;
    public final ComponentRegistrar registrar;

    public ComponentFactoryAdapter(ComponentRegistrar registrar, int caseIndex) {
        this.caseIndex = caseIndex;
        this.registrar = registrar;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // The container is passed through unchanged; this class only picks which registrar builds
        // the component.
        int i = this.caseIndex;
        ComponentRegistrar componentRegistrar = this.registrar;
        switch (i) {
            case 0:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) componentRegistrar, container);
            case 1:
                return FirebaseInAppMessagingDisplayRegistrar.a((FirebaseInAppMessagingDisplayRegistrar) componentRegistrar, container);
            default:
                return FirebaseInAppMessagingRegistrar.a((FirebaseInAppMessagingRegistrar) componentRegistrar, container);
        }
    }
}
