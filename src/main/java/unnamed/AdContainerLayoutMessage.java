/*
 * Holds four edge values and, when invoked, returns a text message describing them, so the string
 * is only built when a caller invokes it.
 */
package unnamed;

import com.jalsalin.fuseappsdk.ads.GamAdView;

import kotlin.jvm.functions.Function0;

public final class AdContainerLayoutMessage implements Function0 {

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    public AdContainerLayoutMessage(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke() {
        int gamAdViewValue = GamAdView.$stable;
        // For edges 0, 50, 320 and 100 this returns "Changed ad container layout to [0, 50, 320,
        // 100]".
        return new StringBuilder("Changed ad container layout to [").append(this.left).append(", ").append(this.top).append(", ").append(this.right).append(", ").append(this.bottom).append("]").toString();
    }
}
