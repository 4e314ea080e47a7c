/*
 * Binds a stored l1 source so that one of three static handlers, chosen by type, can later be
 * called with the incoming argument.
 */
package unnamed;

import com.inmobi.media.W;

import kotlin.jvm.functions.Function1;

public final class InMobiAdapterFunction implements Function1 {
    public final int type;
    public final com.inmobi.media.l1 source;

    @Override
    public final Object invoke(Object object) {
        com.inmobi.media.l1 source = this.source;
        switch (this.type) {
            case 0:
                return com.inmobi.media.h1.a(source, (W) object);
            case 1:
                return com.inmobi.media.j1.a(source, (W) object);
            // Types 0 and 1 expect a W argument; any other type expects an a6, and a mismatch
            // raises ClassCastException.
            default:
                return com.inmobi.media.l1.a(source, (com.inmobi.media.a6) object);
        }
    }

    public InMobiAdapterFunction(com.inmobi.media.l1 source, int n10) {
        this.type = n10;
        this.source = source;
    }
}
