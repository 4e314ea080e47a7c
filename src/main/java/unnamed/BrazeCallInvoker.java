package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

/**
 * Deferred call with the same two longs. Kind 0 goes to Braze.E0, and every other value goes to
 * the bo.app.jg helper.
 */
public final class BrazeCallInvoker implements Function0 {
    public final int kind;
    public final long first;
    public final long second;

    public BrazeCallInvoker(long first, long second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Braze.E0(first, second);
            default:
                return bo.app.jg.a(first, second);
        }
    }
}
