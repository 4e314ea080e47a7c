/*
 * Function0 that returns a Boolean computed from the float states of a TextFieldScrollerPosition.
 * Variant 0 compares its a value with its b value, and any other variant tests a against zero.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;
import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollCapabilityCheck implements Function0 {
    public final int variant;
    /**
     * Its a and b fields must hold SnapshotMutableFloatStateImpl instances, or the casts throw
     * ClassCastException.
     */
    public final TextFieldScrollerPosition scrollerPosition;

    public ScrollCapabilityCheck(TextFieldScrollerPosition textFieldScrollerPosition, int variant) {
        this.variant = variant;
        this.scrollerPosition = textFieldScrollerPosition;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        TextFieldScrollerPosition textFieldScrollerPosition = this.scrollerPosition;
        boolean z = false;
        switch (variant) {
            case 0:
                // The comparison is strict: with a = 40 and b = 40 the result is false, and with a
                // = 39.5 it is true.
                if (((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).getFloatValue() < ((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.b).getFloatValue()) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                // True only for a strictly positive value. Zero, negative values and NaN give
                // false.
                if (((SnapshotMutableFloatStateImpl) textFieldScrollerPosition.a).getFloatValue() > 0.0f) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
