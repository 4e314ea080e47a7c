/*
 * Provider that builds its value on each get: kind 0 passes the stored string to
 * ComponentDiscovery.a, and any other kind passes the stored FirebaseApp to
 * FirebaseInstallations.e.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentDiscovery;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallations;

public final class FirebaseComponentProvider implements Provider {
    public final int kind;
    public final Object value;

    public FirebaseComponentProvider(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        // Each get repeats the call; nothing in this class caches the result.
        Object obj = this.value;
        switch (i) {
            case 0:
                String str = (String) obj;
                return ComponentDiscovery.a(str);
            default:
                FirebaseApp firebaseApp = (FirebaseApp) obj;
                return FirebaseInstallations.e(firebaseApp);
        }
    }
}
