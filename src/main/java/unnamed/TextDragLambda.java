/*
 * Adapts three pointer callbacks to a TextDragObserver, chosen by kind. Kind 0 unwraps an Offset's
 * packed long and passes it with SelectionAdjustment.Companion.a to observer.b, while kind 1 and
 * any other kind run the same steps on a PointerInputChange. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerEventKt;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextDragLambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ TextDragObserver observer;

    public TextDragLambda(TextDragObserver textDragObserver, int i) {
        this.kind = i;
        this.observer = textDragObserver;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                long offset = ((Offset) value).a;
                this.observer.b(offset, SelectionAdjustment.Companion.a);
                return Unit.INSTANCE;
            case 1:
                PointerInputChange change = (PointerInputChange) value;
                // The observer receives PointerEventKt.f of the change before change.a runs, so it
                // sees the change as it was before that call.
                this.observer.d(PointerEventKt.f(change, false));
                change.a();
                return Unit.INSTANCE;
            default:
                PointerInputChange change2 = (PointerInputChange) value;
                this.observer.d(PointerEventKt.f(change2, false));
                change2.a();
                return Unit.INSTANCE;
        }
    }
}
