/*
 * Kotlin two-argument function that re-runs a composable with its captured arguments whenever it
 * is called with a Composer, then returns Unit. Mode 0 forwards the selection manager, the
 * composable lambda, the composer and a value derived from the stored flags to
 * CommonContextMenuAreaKt.a. Every other mode passes the same four arguments to
 * ContextMenu_androidKt.a.
 */
package unnamed;

import androidx.compose.foundation.text.CommonContextMenuAreaKt;
import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaContent implements Function2 {
    public final int mode;
    public final TextFieldSelectionManager selectionManager;
    public final ComposableLambdaImpl content;
    /**
     * Kept exactly as the constructor received it; each invoke derives the value it passes from
     * this field, so repeated calls hand over the same value.
     */
    public final int flags;

    public ContextMenuAreaContent(TextFieldSelectionManager textFieldSelectionManager, ComposableLambdaImpl composableLambdaImpl, int flags, int mode) {
        this.mode = mode;
        selectionManager = textFieldSelectionManager;
        content = composableLambdaImpl;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = flags;
                ComposableLambdaImpl composableLambdaImpl = content;
                TextFieldSelectionManager textFieldSelectionManager = selectionManager;
                // The flags are ORed with 1 before RecomposeScopeImplKt.a receives them, so bit 0
                // is always set; for example, flags 6 become 7, and flags 7 stay 7.
                CommonContextMenuAreaKt.a(textFieldSelectionManager, composableLambdaImpl, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                TextFieldSelectionManager textFieldSelectionManager = selectionManager;
                int changedFlags = flags;
                ComposableLambdaImpl composableLambdaImpl = content;
                // Same argument order as mode 0, so switching between the two targets needs no
                // change to the captured fields.
                ContextMenu_androidKt.a(textFieldSelectionManager, composableLambdaImpl, composer, RecomposeScopeImplKt.a(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
