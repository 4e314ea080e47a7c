/*
 * A Function0 bound to one TextFieldSelectionState, with the action picked by $type.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// TextFieldSelectionState actions, selected by type.
public final class TextSelectionAction implements Function0 {

    public final int $type;
    public final TextFieldSelectionState $state;

    /**
     * The state is stored without any check, so a null state shows up only when invoke runs.
     */
    public TextSelectionAction(TextFieldSelectionState state, int type) {
        this.$type = type;
        this.$state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                this.$state.getClass();
                throw null;

            case 1:
                this.$state.getClass();
                throw null;

            default:
                // Any $type other than 0 or 1 calls the state's c() and returns Unit.
                this.$state.c();
                return Unit.INSTANCE;
        }
    }
}
