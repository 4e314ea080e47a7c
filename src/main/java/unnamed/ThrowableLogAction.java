/*
 * Defers a call on a stored Throwable: variant 0 passes it to a Braze helper and any other variant
 * to a bo.app helper, and invoke returns whatever that helper returns.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ThrowableLogAction implements Function0 {
    public final int variant;
    public final Throwable error;

    public ThrowableLogAction(Throwable error, int variant) {
        this.variant = variant;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return Braze.k(error);
            default:
                return bo.app.e2.b(error);
        }
    }
}
