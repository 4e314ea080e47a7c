/*
 * A draw callback for a ContentDrawScope that first calls n2 on the scope and then calls
 * DrawScope.l2 on one of three paths. When $filled is set, l2 runs without an offset or size;
 * otherwise the float stored in the high 32 bits of $color is compared with $width. A smaller
 * float sends the same plain call between drawContext calls given an inset rectangle, and any
 * other value calls l2 with $offset, $size and $stroke.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawAction implements Function1 {
    public final Brush $brush;
    public final long $color;
    public final boolean $filled;
    public final float $inset;
    public final long $offset;
    public final long $size;
    public final Stroke $stroke;
    public final float $width;

    public BorderDrawAction(boolean filled, SolidColor solidColor, long color, float width, float inset, long offset, long size, Stroke stroke) {
        this.$filled = filled;
        this.$brush = solidColor;
        this.$color = color;
        this.$width = width;
        this.$inset = inset;
        this.$offset = offset;
        this.$size = size;
        this.$stroke = stroke;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
        contentDrawScope.n2();
        if (this.$filled) {
            DrawScope.l2(contentDrawScope, this.$brush, 0L, 0L, this.$color, 0.0f, null, null, 0, 246);
        } else {
            long color = this.$color;
            float width = this.$width;
            // Reads the high 32 bits of $color as a float; e.g. 1.0 against a $width of 3.0 takes
            // the inset path, while 3.0 or more takes the stroke path.
            if (Float.intBitsToFloat((int) (color >> 32)) < width) {
                float scopeWidth = Float.intBitsToFloat((int) (contentDrawScope.e() >> 32));
                float inset = this.$inset;
                float right = scopeWidth - inset;
                // Rectangle edges: left and top are $inset, right and bottom are the two float
                // halves of e() less $inset; e.g. halves 100 and 50 with inset 2 give 2, 2, 98,
                // 48.
                float bottom = Float.intBitsToFloat((int) (contentDrawScope.e() & 4294967295L)) - inset;
                CanvasDrawScope$drawContext$1 drawContext = contentDrawScope.S1();
                // The value read here is handed back to MiscHelpers.restoreDrawContext in the
                // finally block, so it is restored even when l2 throws.
                long savedSize = drawContext.d();
                drawContext.a().m();
                try {
                    drawContext.a.b(inset, inset, right, bottom, 0);
                    DrawScope.l2(contentDrawScope, this.$brush, 0L, 0L, this.$color, 0.0f, null, null, 0, 246);
                } finally {
                    MiscHelpers.restoreDrawContext(drawContext, savedSize);
                }
            } else {
                DrawScope.l2(contentDrawScope, this.$brush, this.$offset, this.$size, BorderKt.b(color, width), 0.0f, this.$stroke, null, 0, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
