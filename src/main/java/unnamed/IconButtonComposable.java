/*
 * Acts as a Compose restart lambda that re-invokes the icon button composable with the arguments
 * captured at first composition, on the composer it is given.
 */
package unnamed;

import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonComposable implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final IconButtonColors colors;
    public final Shape shape;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public IconButtonComposable(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Shape shape, Function2 content, int changedFlags, int defaultFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.shape = shape;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        // The changed argument is unboxed only. It throws NullPointerException if null, but its
        // value is ignored, and the flags come from the captured changedFlags.
        Composer composer = (Composer) obj;
        ((Integer) changed).intValue();
        // The lowest bit is set before the flags are updated. For example, changedFlags 6 becomes
        // 7 here.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is passed through unchanged.
        IconButtonKt.a(this.onClick, this.modifier, this.enabled, this.colors, this.shape, this.content, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
