/*
 * Validates a sign-up form held in Compose MutableState fields, then either submits it to the
 * authentication view model or flags each invalid field. A click first hides the soft keyboard. It
 * then checks the email format, that the password is non-empty, the confirm field with
 * isValidPassword, and, unless onlyEmail is set, that the secondary value is non-empty. The error
 * states are shared with the form, so setting them here is what shows or clears the field errors
 * on screen.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import au.com.alnelin.features.settings.accounts.AuthenticationViewModel;
import au.com.alnelin.uilibrary.widgets.EditTextFieldsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignUpClickAction implements Function0 {
    public final MutableState<Boolean> confirmPasswordError;
    public final MutableState<String> confirmPasswordState;
    public final MutableState<Boolean> emailError;
    public final MutableState<String> emailState;
    public final SoftwareKeyboardController keyboardController;
    public final boolean onlyEmail;
    public final MutableState<Boolean> passwordError;
    public final MutableState<String> passwordState;
    public final MutableState<Boolean> secondaryError;
    public final MutableState<String> secondaryState;
    public final AuthenticationViewModel viewModel;

    public SignUpClickAction(SoftwareKeyboardController keyboardController, MutableState<String> emailState, MutableState<String> passwordState, MutableState<String> confirmPasswordState, boolean onlyEmail, MutableState<String> secondaryState, MutableState<Boolean> emailError, MutableState<Boolean> passwordError, MutableState<Boolean> confirmPasswordError, MutableState<Boolean> secondaryError, AuthenticationViewModel viewModel) {
        this.keyboardController = keyboardController;
        this.emailState = emailState;
        this.passwordState = passwordState;
        this.confirmPasswordState = confirmPasswordState;
        this.onlyEmail = onlyEmail;
        this.secondaryState = secondaryState;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.confirmPasswordError = confirmPasswordError;
        this.secondaryError = secondaryError;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        submit();
        return Unit.INSTANCE;
    }

    public final void submit() {
        SoftwareKeyboardController keyboardController = this.keyboardController;
        // A null controller is allowed; the hide step is then skipped.
        if (keyboardController != null) {
            keyboardController.hide();
        }
        // The password only has to be non-empty, while the confirm field must pass
        // isValidPassword.
        if (EditTextFieldsKt.isValidEmail((String) this.emailState.getValue()) && ((String) this.passwordState.getValue()).length() > 0 && EditTextFieldsKt.isValidPassword((String) this.confirmPasswordState.getValue()) && (this.onlyEmail || ((String) this.secondaryState.getValue()).length() > 0)) {
            this.emailError.setValue(Boolean.FALSE);
            this.passwordError.setValue(Boolean.FALSE);
            this.confirmPasswordError.setValue(Boolean.FALSE);
            this.secondaryError.setValue(Boolean.FALSE);
            // Secondary is sent as null rather than as an empty string. Once the check above has
            // passed, secondary can only be empty when onlyEmail is true.
            String secondary = (this.onlyEmail || ((String) this.secondaryState.getValue()).length() == 0) ? null : (String) this.secondaryState.getValue();
            String email = (String) this.emailState.getValue();
            String password = (String) this.passwordState.getValue();
            String confirmPassword = (String) this.confirmPasswordState.getValue();
            // The argument order is password, email, confirmPassword, secondary, which differs
            // from the order of the fields.
            this.viewModel.createAccount(password, email, confirmPassword, secondary);
            return;
        }
        // Each flag is recomputed from its own check, so a field that is now valid loses any stale
        // error.
        this.emailError.setValue(Boolean.valueOf(!EditTextFieldsKt.isValidEmail((String) this.emailState.getValue())));
        this.passwordError.setValue(Boolean.valueOf(((String) this.passwordState.getValue()).length() == 0));
        this.confirmPasswordError.setValue(Boolean.valueOf(!EditTextFieldsKt.isValidPassword((String) this.confirmPasswordState.getValue())));
        // When onlyEmail is set, secondaryError is left as it was.
        if (this.onlyEmail) {
            return;
        }
        this.secondaryError.setValue(Boolean.valueOf(((String) this.secondaryState.getValue()).length() == 0));
    }
}
