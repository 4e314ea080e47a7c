/*
 * Drawing callback that takes a DrawScope, passes the stored color, two packed points and the
 * stroke width from P1 to DrawScope.v1, then returns Unit.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StrokeDrawer implements Function1<Object, Object>
{
    public final float width;
    public final long color;

    public StrokeDrawer(final long color, final float width) {
        this.width = width;
        this.color = color;
    }


    @Override
    public final Object invoke(final Object o) {
        final DrawScope drawScope = (DrawScope)o;
        // Each point is packed into one long with the x float's raw bits in the high 32 and the y
        // float's bits in the low 32. For example, y = 4.0f supplies 0x40800000 as its low half.
        // The end point's x is taken from the high half of e().
        final float strokeWidth = drawScope.P1(this.width);
        // Horizontal line at half the stroke width, from x = 0 to the full width of the scope.
        DrawScope.v1(drawScope, this.color, (long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(drawScope.P1(this.width) / 2.0f) & 0xFFFFFFFFL), (long)Float.floatToRawIntBits(Float.intBitsToFloat((int)(drawScope.e() >> 32))) << 32 | (Float.floatToRawIntBits(drawScope.P1(this.width) / 2.0f) & 0xFFFFFFFFL), strokeWidth, null, 496);
        return Unit.INSTANCE;
    }
}
