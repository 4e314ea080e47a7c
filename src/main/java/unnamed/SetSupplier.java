/*
 * Holds a set and defers a call on it until invoked. Kind 0 passes the set to
 * SdkMetadataDataStoreProvider$Companion.b and every other kind passes it to bo.app.u7.a; the
 * result is returned.
 */
package unnamed;

import com.braze.storage.SdkMetadataDataStoreProvider$Companion;

import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class SetSupplier implements Function0 {
    public final int kind;
    public final Set set;

    public SetSupplier(int kind, Set set) {
        this.kind = kind;
        this.set = set;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SdkMetadataDataStoreProvider$Companion.b(this.set);
            default:
                return bo.app.u7.a(this.set);
        }
    }
}
