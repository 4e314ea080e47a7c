/*
 * Settles a drag by moving a selected id by at most one step once the offset passes a threshold,
 * then resets the offset to zero. Whatever the callback returns for the proposed id becomes the
 * new selection.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScrollStepAction implements Function0 {
    public final int count;
    public final float threshold;
    public final MutableFloatState offset;
    public final MutableIntState selectedId;
    public final Function1 onBubbleSelected;

    public ScrollStepAction(float threshold, int count, MutableFloatState offset, MutableIntState selectedId, Function1 onBubbleSelected) {
        this.threshold = threshold;
        this.count = count;
        this.offset = offset;
        this.selectedId = selectedId;
        this.onBubbleSelected = onBubbleSelected;
    }

    @Override
    public final Object invoke() {
        int step;
        MutableFloatState offset = this.offset;
        // Nothing moves when the offset's magnitude is at or below the threshold or when count is
        // 1 or less; with threshold 40, offset -55 and count 3, the step is +1.
        if (Math.abs(offset.getFloatValue()) > this.threshold && this.count > 1) {
            if (offset.getFloatValue() < 0.0f) {
                step = 1;
            } else {
                step = -1;
            }
            MutableIntState selectedId = this.selectedId;
            // A negative offset proposes the next id and a positive one the previous id; selected
            // 2 with offset -55 proposes 3.
            Integer proposedId = selectedId.getIntValue() + step;
            int resultId = ((Number) this.onBubbleSelected.invoke(proposedId)).intValue();
            // The state is written only when the callback's answer differs from the current id.
            if (resultId != selectedId.getIntValue()) {
                selectedId.setIntValue(resultId);
            }
        }
        // The reset runs whether or not the selection moved, so the next drag starts from zero.
        offset.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
