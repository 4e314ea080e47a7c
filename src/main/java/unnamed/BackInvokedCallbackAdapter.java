/*
 * Routes a platform back-invoked callback to one of four handlers. $family decides how the stored
 * $handler is cast and called.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.navigationevent.OnBackInvokedInput;

import com.google.android.material.motion.MaterialBackHandler;
import com.inmobi.ads.rendering.InMobiAdActivity;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final int $family;
    public final Object $handler;

    public BackInvokedCallbackAdapter(Object obj, int i) {
        this.$family = i;
        this.$handler = obj;
    }

    public final void onBackInvoked() {
        // Values 0 to 2 each expect a specific type. Any other value treats $handler as a
        // Runnable. A $handler that does not match its family throws ClassCastException only when
        // back is invoked.
        switch (this.$family) {
            case 0:
                InMobiAdActivity.a((InMobiAdActivity) this.$handler);
                return;
            case 1:
                ((MaterialBackHandler) this.$handler).handleBackInvoked();
                return;
            case 2:
                ((OnBackInvokedInput) this.$handler).a();
                return;
            default:
                ((Runnable) this.$handler).run();
                return;
        }
    }
}
