/*
 * Forwards an event object, together with the captured handler, to a static jh.a overload; the
 * kind chooses the argument type.
 */
package unnamed;

import com.inmobi.media.Wg;

import kotlin.jvm.functions.Function1;

public final class InMobiEventForwarder implements Function1 {
    public final int kind;
    public final com.inmobi.media.jh handler;

    public InMobiEventForwarder(com.inmobi.media.jh handler, int i) {
        this.kind = i;
        this.handler = handler;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts to Wg and any other kind casts to eh, so an argument of the wrong
                // type for the kind throws ClassCastException.
                return com.inmobi.media.jh.a(this.handler, (Wg) obj);
            default:
                return com.inmobi.media.jh.a(this.handler, (com.inmobi.media.eh) obj);
        }
    }
}
