/*
 * Supplies a value from one of three static l1 methods applied to the stored owner, picked by
 * mode: d for 0, e for 1 and a for any other. The call runs on each invoke, not at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderSupplier implements Function0 {
    public final int mode;

    public final com.inmobi.media.l1 owner;

    public ProviderSupplier(com.inmobi.media.l1 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return com.inmobi.media.l1.d(this.owner);
            case 1:
                return com.inmobi.media.l1.e(this.owner);
            default:
                return com.inmobi.media.l1.a(this.owner);
        }
    }
}
