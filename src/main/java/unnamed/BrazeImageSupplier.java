/*
 * Wraps an ImageView so that a BrazeImageUtils call on it runs later as a Kotlin Function0; mode
 * decides which of two calls invoke makes.
 */
package unnamed;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeImageSupplier implements Function0 {
    public final ImageView view;

    public final int mode;

    public BrazeImageSupplier(ImageView view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return BrazeImageUtils.e(this.view);
            // Any mode other than 0 lands here, so only 0 selects e.
            default:
                return BrazeImageUtils.l(this.view);
        }
    }
}
