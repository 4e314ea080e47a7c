/*
 * Defers until invoke() one of eight static calls on a stored ue target, chosen by type, so one
 * class covers each lazy value taken from that target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TargetSupplier implements Function0 {
    public final int type;
    public final com.inmobi.media.ue target;

    @Override
    public final Object invoke() {
        com.inmobi.media.ue target = this.target;
        // Values 0 to 6 map to fixed callees; any other value, including negatives, calls d().
        switch (this.type) {
            case 0:
                return com.inmobi.media.ue.g(target);
            case 1:
                return com.inmobi.media.ue.c(target);
            case 2:
                return com.inmobi.media.ue.e(target);
            case 3:
                return com.inmobi.media.ue.h(target);
            case 4:
                return com.inmobi.media.ue.b(target);
            case 5:
                return com.inmobi.media.ue.a(target);
            case 6:
                return com.inmobi.media.ue.f(target);
            default:
                return com.inmobi.media.ue.d(target);
        }
    }

    public TargetSupplier(com.inmobi.media.ue target, int n10) {
        this.type = n10;
        this.target = target;
    }
}
