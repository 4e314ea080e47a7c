/*
 * Keyboard action callback that checks the current text and calls onDone only when the check
 * passes. The validator's Boolean result is negated into errorState, and onDone runs only when
 * errorState then reads false. For example, a validator returning true stores false and onDone
 * runs. The two constructors differ only in parameter order, which sets kind. Kind 0 does nothing
 * when validator is null, while kind 1 has no such check.
 */
package unnamed;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextFieldActionHandler implements Function1 {
    public final int kind;
    public final MutableState textState;
    public final Function0 onDone;
    public final Function1 validator;
    public final MutableState errorState;

    public TextFieldActionHandler(
            Function1 validator,
            MutableState textState,
            Function0 onDone,
            MutableState errorState) {
        // The constructor with the validator first yields kind 0.
        this.kind = 0;
        this.validator = validator;
        this.textState = textState;
        this.onDone = onDone;
        this.errorState = errorState;
    }

    public TextFieldActionHandler(
            MutableState textState,
            Function0 onDone,
            Function1 validator,
            MutableState errorState) {
        // The constructor with textState first yields kind 1.
        this.kind = 1;
        this.textState = textState;
        this.onDone = onDone;
        this.validator = validator;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                // Without a validator the action does nothing
                if (validator != null) {
                    errorState.setValue(
                            !(Boolean) validator.invoke(textState.getValue()));
                    // errorState is read back after the write, so onDone depends on whatever value
                    // the state holds at that point.
                    if (!(Boolean) errorState.getValue()) {
                        onDone.invoke();
                    }
                }

                return Unit.INSTANCE;
            default:
                errorState.setValue(
                        !(Boolean) validator.invoke(textState.getValue()));
                if (!(Boolean) errorState.getValue()) {
                    onDone.invoke();
                }

                return Unit.INSTANCE;
        }
    }
}
