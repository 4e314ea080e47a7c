/*
 * Handles the end of a drag on a video progress bar. It clears the dragging flag, then, if
 * progressState holds a positive value and durationMillis is positive, turns the drag offset into
 * a seek position and passes it to onSeek as a Long.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class VideoProgressSeeker implements Function0 {
    public final /* synthetic */ MutableState dragOffsetState;
    public final /* synthetic */ long durationMillis;
    public final /* synthetic */ MutableState isDraggingState;
    public final /* synthetic */ Function1 onSeek;
    public final /* synthetic */ MutableState progressState;

    public VideoProgressSeeker(MutableState mutableState, long j, Function1 function1, MutableState mutableState2, MutableState mutableState3) {
        this.progressState = mutableState;
        this.durationMillis = j;
        this.onSeek = function1;
        this.isDraggingState = mutableState2;
        this.dragOffsetState = mutableState3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cleared before the guards, so dragging ends even when no seek is sent.
        this.isDraggingState.setValue(Boolean.FALSE);
        State state = this.progressState;
        // Both checks must hold: a zero progress value would make the float division below give
        // infinity or NaN, and a zero or negative duration sends nothing.
        if (((Number) state.getValue()).floatValue() > 0.0f) {
            long j = this.durationMillis;
            if (j > 0) {
                // For example, an offset of 50 against a progress value of 200 gives 0.25, which
                // is handed to RangesKt.b with bounds 0 and 1; b's result is multiplied by
                // durationMillis before MathKt.c.
                Long l = new Long(MathKt.c(RangesKt.b(VideoProgressBarKt.readFloatState(this.dragOffsetState) / ((Number) state.getValue()).floatValue(), 0.0f, 1.0f) * j));
                this.onSeek.invoke(l);
            }
        }
        return Unit.INSTANCE;
    }
}
