/*
 * Function0 actions bound to one CoreTextFieldSemanticsModifierNode and picked by $type. Each call
 * reads the node's fields at that moment, so it acts on the node's current state rather than its
 * state when the action was built. Types 0 and 4 make the same DelegatableNodeKt.d call and return
 * Unit; all other types return Boolean.TRUE after calling into the node's state objects.
 */
package unnamed;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.input.ImeAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Actions bound to a CoreTextFieldSemanticsModifierNode, selected by type.
public final class TextFieldFocusAction implements Function0 {

    public final int $type;
    public final CoreTextFieldSemanticsModifierNode $node;

    public TextFieldFocusAction(CoreTextFieldSemanticsModifierNode node, int type) {
        this.$type = type;
        this.$node = node;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                DelegatableNodeKt.d(this.$node);
                return Unit.INSTANCE;

            case 1:
                // Types 1, 2, 3 and 5 all call methods of the node's x object; only types 1 and 2
                // pass an argument, true.
                this.$node.x.h(true);
                return Boolean.TRUE;

            case 2:
                this.$node.x.d(true);
                return Boolean.TRUE;

            case 3:
                this.$node.x.f();
                return Boolean.TRUE;

            case 4:
                DelegatableNodeKt.d(this.$node);
                return Unit.INSTANCE;

            case 5:
                this.$node.x.q();
                return Boolean.TRUE;

            case 6: {
                // Reports the configured IME action to the state's callback
                TextFieldStateCallback callback = this.$node.s.w;
                // The int IME action from the node's y field is wrapped in ImeAction before the
                // callback receives it.
                int imeAction = this.$node.y.e;
                callback.invoke(new androidx.compose.ui.text.input.ImeAction(imeAction));
                return Boolean.TRUE;
            }

            default: {
                // Requests focus, or shows the keyboard if the field already has it
                LegacyTextFieldState state = this.$node.s;
                androidx.compose.ui.focus.FocusRequester requester = this.$node.z;
                boolean readOnly = this.$node.t;
                // state.b() decides the path. When it is true, the software keyboard is shown
                // unless the node is read only; when it is false, focus is requested through the
                // node's FocusRequester.
                if (state.b()) {
                    if (!readOnly) {
                        SoftwareKeyboardController c = state.c;
                        // A null keyboard controller means nothing is shown, without an error.
                        if (c != null) {
                            c.show();
                        }
                    }
                } else {
                    FocusRequester.a(requester);
                }
                // Returns TRUE on every path, including when nothing was shown.
                return Boolean.TRUE;
            }
        }
    }
}
