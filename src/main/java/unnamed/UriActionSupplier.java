/*
 * Zero-argument supplier over one UriAction. It calls a static UriAction method chosen by mode (j
 * for 0, f for 1, d for any other value), passes the captured action, and returns that method's
 * result.
 */
package unnamed;

import com.braze.ui.actions.UriAction;

import kotlin.jvm.functions.Function0;

public final class UriActionSupplier implements Function0 {
    public final int mode;
    public final UriAction uriAction;

    public UriActionSupplier(UriAction uriAction, int mode) {
        this.mode = mode;
        this.uriAction = uriAction;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                return UriAction.j(this.uriAction);
            }
            case 1: {
                return UriAction.f(this.uriAction);
            }
        }
        return UriAction.d(this.uriAction);
    }
}
