/*
 * Zero-argument function that ends a text drag on the given observer. caseIndex 0 calls onStop,
 * and any other index calls onCancel. Both paths return Unit.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextDragEndAction implements Function0 {
    public final int caseIndex;
    public final TextDragObserver observer;

    public TextDragEndAction(TextDragObserver observer, int caseIndex) {
        this.caseIndex = caseIndex;
        this.observer = observer;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                this.observer.onStop();
                return Unit.INSTANCE;
            default:
                this.observer.onCancel();
                return Unit.INSTANCE;
        }
    }
}
