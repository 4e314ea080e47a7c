/*
 * Callback over a text field selection state whose kind picks the branch; the default branch calls
 * the state's c method and returns Unit.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionStateHandler implements Function1 {
    public final int kind;
    public final TextFieldSelectionState selectionState;

    @Override
    public final Object invoke(Object it) {
        switch (kind) {
            case 0: {
                Offset offset = (Offset) it;
                throw null;
            }
            default: {
                Throwable error = (Throwable) it;
                // The throwable is read but not used; c runs for any value passed in, including
                // null.
                selectionState.c();
                return Unit.INSTANCE;
            }
        }
    }

    public SelectionStateHandler(TextFieldSelectionState selectionState, int kind) {
        this.kind = kind;
        this.selectionState = selectionState;
    }
}
