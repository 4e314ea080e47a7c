/*
 * Placement block for a StyleOuterNode. It works out x and y for one Placeable from the node's
 * resolved style, then places it, adding a layer block when the style requires one. For each axis,
 * it either rounds a fallback coordinate or counts back from the far edge of the constraints.
 */
package unnamed;

import androidx.compose.foundation.style.ResolvedStyle;
import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StylePlacementBlock implements Function1 {
    public final float fallbackY;
    public final StyleOuterNode style;
    public final float offsetY;
    public final float fallbackX;
    public final long constraints;
    public final float offsetX;
    public final Placeable placeable;

    public StylePlacementBlock(StyleOuterNode style, long constraints, Placeable placeable, float offsetX, float fallbackX, float offsetY, float fallbackY) {
        this.style = style;
        this.constraints = constraints;
        this.placeable = placeable;
        this.offsetX = offsetX;
        this.fallbackX = fallbackX;
        this.offsetY = offsetY;
        this.fallbackY = fallbackY;
    }

    @Override
    public final Object invoke(Object arg) {
        int x;
        int y;
        Placeable.PlacementScope scope = (Placeable.PlacementScope)arg;
        ResolvedStyle resolvedStyle = this.style.r;
        // The far-edge form is used only when s is not NaN and q is NaN. Otherwise fallbackX is
        // rounded, e.g. 10.5 becomes 11.
        if (Float.isNaN(resolvedStyle.s) || !Float.isNaN(resolvedStyle.q)) {
            x = Math.round(this.fallbackX);
        } else {
            int maxWidth = Constraints.i(this.constraints);
            int width = this.placeable.a;
            float offset = this.offsetX;
            // For example, with Constraints.i giving 400, placeable.a of 100 and offsetX 12.6, x
            // is 400 - 100 - 13 = 287.
            x = maxWidth - width - Math.round(offset);
        }
        // Follows the same rule as x, using t and r of the resolved style together with
        // Constraints.h and placeable.b.
        if (Float.isNaN(resolvedStyle.t) || !Float.isNaN(resolvedStyle.r)) {
            y = Math.round(this.fallbackY);
        } else {
            int maxHeight = Constraints.h(this.constraints);
            int height = this.placeable.b;
            float offset = this.offsetY;
            y = maxHeight - height - Math.round(offset);
        }
        // When bit 4 of resolvedStyle.a is set, placement goes through the cached
        // ActionDispatcher4. Otherwise the plain call takes only x and y.
        if ((resolvedStyle.a & 4) != 0) {
            // Layer block is created once and cached on the node
            ActionDispatcher4 layerBlock = this.style.y;
            if (layerBlock == null) {
                layerBlock = new ActionDispatcher4(this.style, 20);
                this.style.y = layerBlock;
            }
            Placeable.PlacementScope.E(scope, this.placeable, x, y, layerBlock, 4);
        } else {
            Placeable.PlacementScope.l(scope, this.placeable, x, y);
        }
        return Unit.INSTANCE;
    }
}
