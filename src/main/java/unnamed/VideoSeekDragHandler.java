/*
 * Handles a horizontal drag on a video progress bar. It adds the drag's x offset to the stored
 * progress and clamps the result between 0 and the progress maximum. When both the maximum and the
 * duration are positive, it converts the position into a seek time and passes it to onSeek.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class VideoSeekDragHandler implements Function2 {
    public final MutableState progressMax;
    public final long durationMs;
    public final Function1 onSeek;
    public final MutableState progress;

    public VideoSeekDragHandler(MutableState progressMax, long durationMs, Function1 onSeek, MutableState progress) {
        this.progressMax = progressMax;
        this.durationMs = durationMs;
        this.onSeek = onSeek;
        this.progress = progress;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PointerInputChange change = (PointerInputChange) p1;
        Offset offset = (Offset) p2;
        // Throws NullPointerException on a null pointer change before change.a() is called on it.
        change.getClass();
        change.a();
        MutableState mutableState = this.progress;
        float readFloatState = VideoProgressBarKt.readFloatState(mutableState);
        // The high 32 bits of the packed Offset are read as a float x delta.
        float dragX = Float.intBitsToFloat((int) (offset.a >> 32));
        State videoProgressBar = this.progressMax;
        mutableState.setValue(RangesKt.coerceIn(dragX + readFloatState, 0.0f, ((Number) videoProgressBar.getValue()).floatValue()));
        // A zero maximum or a non-positive duration updates progress without seeking, which also
        // avoids dividing by zero.
        if (((Number) videoProgressBar.getValue()).floatValue() > 0.0f) {
            long j = this.durationMs;
            if (j > 0) {
                // With progress 40, a maximum of 200, a duration of 60000 ms and a drag of +10,
                // progress becomes 50 and the fraction 0.25. The seek is then 15000 ms.
                Long seekMs = Long.valueOf(MathKt.roundToLong(RangesKt.coerceIn(((Number) mutableState.getValue()).floatValue() / ((Number) videoProgressBar.getValue()).floatValue(), 0.0f, 1.0f) * j));
                this.onSeek.invoke(seekMs);
            }
        }
        return Unit.INSTANCE;
    }
}
