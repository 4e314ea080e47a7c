/*
 * Defers a call on a stored Sn until invoke: it returns Sn.a(source) for mode 0 and Sn.b(source)
 * for every other mode.
 */
package unnamed;

import com.inmobi.media.Sn;

import kotlin.jvm.functions.Function0;

public final class SourceValueSupplier implements Function0 {
    public final int mode;
    public final Sn source;

    public SourceValueSupplier(Sn sn, int i) {
        this.mode = i;
        this.source = sn;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Sn sn = this.source;
        switch (i) {
            case 0:
                return Sn.a(sn);
            default:
                return Sn.b(sn);
        }
    }
}
