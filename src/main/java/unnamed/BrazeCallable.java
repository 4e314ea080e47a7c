/*
 * Wraps a Braze instance and a boolean as a no-argument Kotlin function; invoking it passes both
 * to one of two static Braze helpers, w1 for kind 0 and v for any other kind, and returns that
 * helper's result.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCallable implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Braze braze;

    public BrazeCallable(Braze braze, boolean flag, int i) {
        this.kind = i;
        this.braze = braze;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Braze.w1(this.braze, this.flag);
            default:
                return Braze.v(this.braze, this.flag);
        }
    }
}
