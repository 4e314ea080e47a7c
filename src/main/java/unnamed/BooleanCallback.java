/*
 * Wraps a one-argument call on an Ee target: invoke unboxes its argument to boolean and returns
 * whatever Ee.a (kind 0) or Ee.b (any other kind) gives back.
 */
package unnamed;

import com.inmobi.media.Ee;

import kotlin.jvm.functions.Function1;

public final class BooleanCallback implements Function1 {

    public final int kind;
    public final Ee target;

    public BooleanCallback(final Ee target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Ee target = this.target;
        // The cast unboxes, so a null argument throws NullPointerException and a non-Boolean one
        // throws ClassCastException.
        final boolean booleanValue = (boolean)o;
        switch (kind) {
            default: {
                return Ee.b(target, booleanValue);
            }
            case 0: {
                return Ee.a(target, booleanValue);
            }
        }
    }
}
