/*
 * Cache-draw lambda that builds a handle bitmap and a blend-mode color filter for the stored
 * color. It then returns the draw step from drawWithCache.f, which receives the provider, bitmap,
 * filter and mirror flag through a MultiActionLambda of kind 0.
 */
package unnamed;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.BlendModeColorFilter;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TintedBitmapDrawer implements Function1 {
    public final long color;
    public final Function0 provider;
    public final boolean mirror;

    public TintedBitmapDrawer(long color, Function0 function0, boolean mirror) {
        this.color = color;
        this.provider = function0;
        this.mirror = mirror;
    }

    @Override
    public final Object invoke(Object obj) {
        ImageBitmap imageBitmap;
        CacheDrawScope drawWithCache = (CacheDrawScope) obj;
        // Handle image sized to half the cached drawing width
        imageBitmap = AndroidSelectionHandles_androidKt.d(drawWithCache, Float.intBitsToFloat((int) (drawWithCache.a.e() >> 32)) / 2);
        // The filter is derived from the color field alone, so it does not depend on the drawing
        // size.
        BlendModeColorFilter colorFilter = ColorFilter.Companion.a(this.color);
        return drawWithCache.f(new MultiActionLambda(0, this.provider, imageBitmap, colorFilter, this.mirror));
    }
}
