/*
 * Builds an Android BoringLayout for single-line text, with the spacing multiplier fixed at 1,
 * extra spacing at 0, and true passed as the final constructor flag.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class BoringLayoutFactory {
    public static BoringLayout create(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        return new BoringLayout(text, paint, width, alignment, 1f, 0f, metrics, includePad, ellipsize, ellipsizedWidth, true);
    }
}
