/*
 * Function0 that holds two ints and a selector, and on invoke passes the pair to one of nine
 * helpers. The selector chooses between a message string built from the two ints and the results
 * of Braze, Compose or bo.app helper calls.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import com.braze.support.BrazeImageUtils;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$2;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class SizeResultSupplier implements Function0 {
    /**
     * Values 0 to 7 pick specific cases. Any other value, including negatives, uses bo.app.xf.b.
     */
    public final int selector;

    public SizeResultSupplier(int i, int i2, int i3) {
        this.selector = i3;
        this.width = i;
        this.height = i2;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        int i2 = this.height;
        int i3 = this.width;
        switch (i) {
            case 0:
                return GeneralHelpers.concatMixed("Applying Prebid ad size [", i3, i2, ", ", "]");
            case 1:
                return BrazeImageUtils.j(i3, i2);
            case 2:
                return BrazeImageUtils.d(i3, i2);
            case 3:
                return BrazeImageUtils.g(i3, i2);
            case 4:
                return ContentCardAdapter.i(i3, i2);
            case 5:
                return DefaultInAppMessageViewWrapper$open$2.a(i3, i2);
            case 6:
                // The two ints go through RangesKt.c together with 0, and that result is handed to
                // SnapshotStateKt.g.
                return SnapshotStateKt.g(RangesKt.c(i3, 0, i2));
            case 7:
                return bo.app.n.a(i3, i2);
            default:
                return bo.app.xf.b(i3, i2);
        }
    }

    /**
     * In each helper call, the width goes before the height.
     */
    public final int width;
    public final int height;
}
