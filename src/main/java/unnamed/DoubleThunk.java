/*
 * Defers a call with a captured double to a static BannerJavascriptInterface helper: type 0 calls
 * i, and any other type calls g.
 */
package unnamed;

import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;

import kotlin.jvm.functions.Function0;

public final class DoubleThunk implements Function0 {
    public final int type;
    public final double value;

    public DoubleThunk(double value, int type) {
        this.type = type;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return BannerJavascriptInterface.i(this.value);
            default:
                return BannerJavascriptInterface.g(this.value);
        }
    }
}
