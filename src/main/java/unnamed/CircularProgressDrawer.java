/*
 * Draws one frame of a circular progress indicator from animated state, as a Function1 that
 * receives the DrawScope. It turns the rotationAngle fraction into degrees and works out a gap in
 * degrees from arcLength and spacing. It then draws two arcs with strokeStyle through
 * ProgressIndicatorKt.c. The foregroundColor arc covers the rest of the circle with a gap on each
 * side, and the backgroundColor arc runs from 0 over the rotation. All drawing happens inside a
 * canvas state that is restored afterwards.
 */
package unnamed;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CircularProgressDrawer implements Function1 {
    public final State rotationAngle;
    public final int mode;
    public final float arcLength;
    public final float spacing;
    public final State offsetState;
    public final State sweepState;
    public final long foregroundColor;
    public final Stroke strokeStyle;
    public final long backgroundColor;

    public CircularProgressDrawer(InfiniteTransition.TransitionAnimationState rotationAngle, int mode, float arcLength, float spacing, InfiniteTransition.TransitionAnimationState offsetState, InfiniteTransition.TransitionAnimationState sweepState, long foregroundColor, Stroke strokeStyle, long backgroundColor) {
        this.rotationAngle = rotationAngle;
        this.mode = mode;
        this.arcLength = arcLength;
        this.spacing = spacing;
        this.offsetState = offsetState;
        this.sweepState = sweepState;
        this.foregroundColor = foregroundColor;
        this.strokeStyle = strokeStyle;
        this.backgroundColor = backgroundColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long foregroundColor = this.foregroundColor;
        Stroke stroke = this.strokeStyle;
        long backgroundColor = this.backgroundColor;
        DrawScope drawScope = (DrawScope) obj;
        CubicBezierEasing easing = ProgressIndicatorKt.a;
        // A fraction becomes degrees, e.g. 0.25 gives 90.
        float rotation = ((Number) this.rotationAngle.getValue()).floatValue() * 360.0f;
        float gapLength = this.arcLength + this.spacing;
        // Spacing is only added when mode is set and the area is not taller than wide.
        if (this.mode == 0 || Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) > Float.intBitsToFloat((int) (drawScope.e() >> 32))) {
            gapLength = this.arcLength;
        }
        // Converts the gap length into degrees: with gapLength 4 and a G1 result of 100, 4 / (100
        // × π) × 360 ≈ 4.58 degrees.
        float gapSweep = (gapLength / ((float) (drawScope.G1(Float.intBitsToFloat((int) (drawScope.e() >> 32))) * 3.141592653589793d))) * 360.0f;
        float offset = ((Number) this.offsetState.getValue()).floatValue();
        // The two animated values add into one start angle, which drawContext.a.e receives below.
        float startAngle = ((Number) this.sweepState.getValue()).floatValue() + offset;
        long center = drawScope.a2();
        CanvasDrawScope$drawContext$1 drawContext = drawScope.S1();
        // The value from d() is captured before the canvas changes so the finally block can hand
        // it to MiscHelpers.restoreDrawContext, even when drawing throws.
        long previousSize = drawContext.d();
        drawContext.a().m();
        try {
            drawContext.a.e(center, startAngle);
            // min caps the gap at the rotation itself. With rotation 90 and gapSweep 4.58, the arc
            // starts at 94.58 and sweeps 360 − 90 − 9.16 = 260.84 degrees. With rotation 2, it
            // starts at 4 and sweeps 354.
            ProgressIndicatorKt.c(drawScope, Math.min(rotation, gapSweep) + rotation, 360.0f - rotation - Math.min(rotation, gapSweep) * 2.0f, foregroundColor, stroke);
            ProgressIndicatorKt.c(drawScope, 0.0f, rotation, backgroundColor, stroke);
            return Unit.INSTANCE;
        } finally {
            MiscHelpers.restoreDrawContext(drawContext, previousSize);
        }
    }
}
