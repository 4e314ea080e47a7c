/*
 * Handles one drag position for a slider. It sets the dragging flag, clamps the pointer's x into
 * [0, max] as the progress, and reports the matching point within durationMillis through
 * onProgress when both the max and the duration are positive. Shared MutableStates hold the
 * dragging flag, the max and the progress, so whatever reads them sees each update.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class SliderDragHandler implements Function1 {
    public final MutableState maxValueState;
    public final long durationMillis;
    public final Function1 onProgress;
    public final MutableState isDragging;
    public final MutableState progressState;

    public SliderDragHandler(MutableState maxValueState, long durationMillis, Function1 onProgress, MutableState isDragging, MutableState progressState) {
        this.maxValueState = maxValueState;
        this.durationMillis = durationMillis;
        this.onProgress = onProgress;
        this.isDragging = isDragging;
        this.progressState = progressState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Offset offset = (Offset) obj;
        long packed = offset.packedValue;
        this.isDragging.setValue(Boolean.TRUE);
        // The upper 32 bits of Offset's packed long hold the float bits of x; the y half is not
        // used.
        float x = Float.intBitsToFloat((int) (packed >> 32));
        MutableState maxState = this.maxValueState;
        final float maxValue = ((Number) maxState.getValue()).floatValue();
        // A pointer at -10 becomes 0, and one beyond max becomes max. A negative max makes
        // coerceIn throw, because its range would be empty.
        float clamped = RangesKt.coerceIn(x, 0.0f, maxValue);
        final MutableState progress = this.progressState;
        progress.setValue(Float.valueOf(clamped));
        // A zero max or zero duration skips reporting, which also keeps the division below from
        // dividing by zero.
        if (((Number) maxState.getValue()).floatValue() > 0.0f && this.durationMillis > 0) {
            float currentMax = ((Number) maxState.getValue()).floatValue();
            final long duration = this.durationMillis;
            // Example: progress 150 with max 300 and duration 60000 gives a fraction of 0.5, and
            // onProgress receives 30000. The extra clamp keeps the fraction in [0, 1] even if max
            // changed between reads.
            final float fraction = RangesKt.coerceIn(((Number) progress.getValue()).floatValue() / currentMax, 0.0f, 1.0f);
            final Function1 function1 = this.onProgress;
            function1.invoke(Long.valueOf(MathKt.roundToLong(fraction * duration)));
        }
        return Unit.INSTANCE;
    }
}
