/*
 * Draws a circular progress indicator as two arcs through ProgressIndicatorKt.c. The trackColor
 * field paints the progress sweep starting at 270 degrees. The color field paints the rest of the
 * circle, shortened by a gap at each end.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressArcDrawer implements Function1 {
    public final int animated;
    public final Function0 angleProvider;
    public final long color;
    public final float extraSweep;
    public final float startAngle;
    public final Stroke stroke;
    public final long trackColor;

    public ProgressArcDrawer(Function0 angleProvider, int animated, float startAngle, float extraSweep, long color, Stroke stroke, long trackColor) {
        this.angleProvider = angleProvider;
        this.animated = animated;
        this.startAngle = startAngle;
        this.extraSweep = extraSweep;
        this.color = color;
        this.stroke = stroke;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawWithContent = (DrawScope) obj;
        CubicBezierEasing cubicBezierEasing = ProgressIndicatorKt.a;
        // E.g. a fraction of 0.25 becomes a 90-degree sweep.
        float floatValue = ((Number) this.angleProvider.invoke()).floatValue() * 360.0f;
        float f = this.startAngle;
        // extraSweep is added to startAngle only when animated is non-zero and the float in the
        // low 32 bits of e() is not greater than the float in the high 32 bits.
        if (this.animated != 0 && !(Float.intBitsToFloat((int) (drawWithContent.e() & 4294967295L)) > Float.intBitsToFloat((int) (drawWithContent.e() >> 32)))) {
            f += this.extraSweep;
        }
        // Gap converted from length into degrees of the circle's circumference
        float gapAngle = f / ((float) (drawWithContent.G1(Float.intBitsToFloat((int) (drawWithContent.e() >> 32))) * 3.141592653589793d)) * 360;
        float f3 = floatValue;
        // Gaps are capped at the progress sweep: with 90° of progress and a 10° gap, the rest
        // starts at 370° and spans 360 − 90 − 20 = 250°.
        float min = Math.min(f3, gapAngle) + (270.0f + f3);
        float f4 = 360.0f - f3;
        float min2 = Math.min(f3, gapAngle) * 2;
        ProgressIndicatorKt.c(drawWithContent, min, f4 - min2, this.color, this.stroke);
        ProgressIndicatorKt.c(drawWithContent, 270.0f, f3, this.trackColor, this.stroke);
        return Unit.INSTANCE;
    }
}
