package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Ends a text drag on observer. caseIndex 0 reports a stop, and any other value, including an
 * unknown one, reports a cancel.
 */
public final class TextDragEndAction implements Function0 {
    public final int caseIndex;
    public final TextDragObserver observer;

    public TextDragEndAction(TextDragObserver observer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        TextDragObserver observer = this.observer;
        switch (caseIndex) {
            case 0:
                observer.onStop();
                return unit;
            default:
                observer.onCancel();
                return unit;
        }
    }
}
