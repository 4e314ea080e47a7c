/*
 * Runnable that acts on the DTBAdMRAIDController field o, chosen by kind: kind 0 loads about:blank
 * into it, and any other kind hides it.
 */
package unnamed;

import android.view.View;

import com.amazon.device.ads.DTBAdMRAIDController;

public final class AdWebViewReset implements Runnable {
    public final int kind;
    public final DTBAdMRAIDController controller;

    public AdWebViewReset(final DTBAdMRAIDController controller, final int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final DTBAdMRAIDController controller = this.controller;
        switch (kind) {
            case 0: {
                controller.o
                        .loadUrl("about:blank");
                return;
            }
            default: {
                View view = controller.o;
                if (view != null) {
                    // 8 is View.GONE, so the view is hidden and also takes no layout space; a null
                    // o is skipped.
                    view.setVisibility(8);
                }
                return;
            }
        }
    }
}
