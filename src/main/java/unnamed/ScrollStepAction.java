package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Turns the accumulated offset into at most one step of selection change, then resets the offset.
 */
public final class ScrollStepAction implements Function0 {
    public final int count;
    public final float threshold;
    public final MutableFloatState offset;
    public final MutableIntState selectedId;
    public final Function1 onBubbleSelected;

    public ScrollStepAction(float threshold, int i, MutableFloatState mutableFloatState, MutableIntState mutableIntState, Function1 function1) {
        this.threshold = threshold;
        this.count = i;
        this.offset = mutableFloatState;
        this.selectedId = mutableIntState;
        this.onBubbleSelected = function1;
    }

    @Override
    public final Object invoke() {
        int i;
        MutableFloatState mutableFloatState = this.offset;
        // A step needs a magnitude strictly above threshold and more than one item. With zero or
        // one items, nothing moves.
        if (Math.abs(mutableFloatState.getFloatValue()) > this.threshold && this.count > 1) {
            // A negative offset asks for the next id (+1) and a positive one for the previous
            // (-1). For example, offset -40, threshold 30 and id 2 request 3.
            if (mutableFloatState.getFloatValue() < 0.0f) {
                i = 1;
            } else {
                i = -1;
            }
            MutableIntState mutableIntState = this.selectedId;
            Integer num = mutableIntState.getIntValue() + i;
            // The callback gets the proposed id and returns the id to use. State is written only
            // when that differs from the current id.
            int intValue = ((Number) this.onBubbleSelected.invoke(num)).intValue();
            if (intValue != mutableIntState.getIntValue()) {
                mutableIntState.setIntValue(intValue);
            }
        }
        // The reset happens whether or not a step was taken.
        mutableFloatState.setFloatValue(0.0f);
        return Unit.INSTANCE;
    }
}
