/*
 * Draws a horizontal progress bar into a DrawScope. It draws a full-size background rectangle,
 * then a rectangle in the progress color scaled by the progress fraction, then a thumb circle at
 * the fill's right edge when progress is positive. Sizes and offsets move as two floats packed
 * into one long.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawScopeRenderer implements Function1 {

    public final long backgroundColor;

    public final float progress;

    public final long progressColor;

    public final long thumbColor;

    /**
     * The parameter order differs from the field order: the float progress comes last, after the
     * three color longs.
     */
    public DrawScopeRenderer(long j, long j2, long j3, float f) {
        this.backgroundColor = j;
        this.progress = f;
        this.progressColor = j2;
        this.thumbColor = j3;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        long size = drawScope.e();
        DrawScope.L(drawScope, this.backgroundColor, 0L, size, 0.0f, null, null, 122);
        // The width is taken from the high 32 bits of the packed size. For a 200x20 size at
        // progress 0.5, the fill is 100 wide and 20 high.
        float progressWidth = Float.intBitsToFloat((int) (drawScope.e() >> 32)) * this.progress;
        float height = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
        // two floats packed into one long: x/width in the high bits, y/height in the low bits
        DrawScope.L(drawScope, this.progressColor, 0L, (Float.floatToRawIntBits(height) & 0xffffffffL) | (((long) Float.floatToRawIntBits(progressWidth)) << 32), 0.0f, null, null, 122);
        float f = this.progress;
        // At progress 0 or below, no thumb is drawn.
        if (f > 0.0f) {
            // The radius is 1.2 times half the height, so for a height of 20 the thumb has radius
            // 12 and sticks out 2 past the top and bottom of the bar. In the example, its center
            // sits at (100, 10).
            float radius = (Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) / 2.0f) * 1.2f;
            float centerY = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)) / 2.0f;
            DrawScope.F0(drawScope, this.thumbColor, radius, (Float.floatToRawIntBits(centerY) & 0xffffffffL) | (((long) Float.floatToRawIntBits(progressWidth)) << 32), null, 0, 120);
        }
        return Unit.INSTANCE;
    }
}
