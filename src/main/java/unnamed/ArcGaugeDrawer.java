/*
 * Paints a semicircular gauge into a Compose DrawScope. It first lays four equal coloured arcs
 * over the upper half circle, then adds a thin triangular needle, rotated about the bottom centre
 * by a percentage clamped to 0..100. Everything is positioned from a long read from drawScope.e().
 * Its high 32 bits, read as a float and halved, give the horizontal centre. Its low 32 bits give
 * both the vertical pivot coordinate and the arc radius.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ArcGaugeDrawer implements Function1 {
    public final float strokeWidth;
    public final int percent;
    public final long startColor;

    public ArcGaugeDrawer(float strokeWidth, int percent, long startColor) {
        this.strokeWidth = strokeWidth;
        this.percent = percent;
        this.startColor = startColor;
    }

    @Override
    public final Object invoke(Object o) {
        long needleColor = this.startColor;
        DrawScope drawScope = (DrawScope) o;
        float center = Float.intBitsToFloat((int) (drawScope.e() >> 32)) / 2.0F;
        float size = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));

        Color[] colors = new Color[4];
        long firstColor = ColorKt.d(4286039580L);
        long secondColor = ColorKt.d(4294890277L);
        long thirdColor = ColorKt.d(4294740241L);
        long fourthColor = ColorKt.d(4294526809L);
        colors[0] = new Color(firstColor);
        colors[1] = new Color(secondColor);
        colors[2] = new Color(thirdColor);
        colors[3] = new Color(fourthColor);
        // The colour for fraction i is taken from track.get(i), so this list must be at least as
        // long as the fractions list or get throws.
        List track = CollectionsKt.K(colors);

        Float[] fractions = new Float[4];
        Float quarter = 0.25F;
        fractions[0] = quarter;
        fractions[1] = quarter;
        fractions[2] = quarter;
        fractions[3] = quarter;
        Iterable segments = CollectionsKt.K(fractions);

        float start = Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL));
        float startAngle = 180.0F;
        int i = 0;

        // One arc per segment across the upper half circle
        for (Object item : segments) {
            int next = i + 1;
            if (i < 0) {
                CollectionsKt.g0();
                throw null;
            }

            // Each 0.25 fraction becomes a 45 degree sweep, so the segments start at 180, 225, 270
            // and 315 and end at 360.
            float sWeepAngle = ((Number) item).floatValue() * 180.0F;
            long color = ((Color) track.get(i)).a;
            // Top-left of a square of side 2*start centred on (center, size), packed with x in the
            // high bits. For example, with 400 high and 200 low, center is 200 and start is 200,
            // giving offset (0, 0) and a 400 by 400 box.
            long centerOffset = (long) Float.floatToRawIntBits(center - start) << 32
                    | Float.floatToRawIntBits(size - start) & 0xffffffffL;
            float diameter = start * 2.0F;
            long size1 = (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL;
            DrawScope.F1(
                    drawScope,
                    color,
                    startAngle,
                    sWeepAngle,
                    centerOffset,
                    size1,
                    0.0F,
                    new Stroke(strokeWidth, 0.0F, 0, 0, null, 30),
                    832);
            startAngle += sWeepAngle;
            i = next;
        }

        // Clamping keeps percents outside 0..100 from pushing the needle past either end. The
        // needle rotation is passed to the next steps unchanged.
        float needleRotation = -1.8F * RangesKt.coerceIn(percent, 0, 100) + 270.0F;
        // The needle is shorter than the radius by P1(5.0F), so its tip stays inside the arcs.
        float end = start - drawScope.P1(5.0F);
        float arrowWidth = drawScope.P1(5.0F);
        AndroidPath path = AndroidPath_androidKt.a();
        // The triangle's base is arrowWidth wide and centred on (center, size), and its apex sits
        // end above that point, so before rotation it points straight up.
        path.l(center + arrowWidth / 2.0F, size);
        path.s(center, size - end);
        path.s(center - arrowWidth / 2.0F, size);
        path.close();
        // Works out to 1.8 * percent - 90: 0 gives -90, 50 gives 0 (upright) and 100 gives 90.
        float rotation = 180.0F - needleRotation;
        long pivot = (long) Float.floatToRawIntBits(center) << 32 | Float.floatToRawIntBits(size) & 0xffffffffL;
        CanvasDrawScope$drawContext$1 drawContext = drawScope.S1();
        // The value read here before the rotation is what the finally block hands back to
        // ComposeNodeHelper.restoreDrawContext.
        long previousSize = drawContext.d();
        drawContext.a().m();

        try {
            drawContext.a.e(pivot, rotation);
            DrawScope.i0(
                    drawScope,
                    path,
                    needleColor,
                    0.0F, null,
                    60);
        } finally {
            // Sits in finally, so the restore runs even when the needle call throws.
            ComposeNodeHelper.restoreDrawContext(drawContext, previousSize);
        }

        return Unit.INSTANCE;
    }
}
