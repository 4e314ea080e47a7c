/*
 * Defers a call on a stored exception until invoke: mode 0 returns BrazeImageUtils.t(exception),
 * mode 1 returns bo.app.g.a(exception), and every other mode returns bo.app.j6.a(exception).
 */
package unnamed;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ErrorLoggingSupplier implements Function0 {
    public final int mode;
    public final Exception exception;

    public ErrorLoggingSupplier(int i, Exception exc) {
        this.mode = i;
        this.exception = exc;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Exception exc = this.exception;
        switch (i) {
            case 0:
                return BrazeImageUtils.t(exc);
            case 1:
                return bo.app.g.a(exc);
            default:
                return bo.app.j6.a(exc);
        }
    }
}
