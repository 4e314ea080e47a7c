/*
 * Forgot-password tap handler. It hides the software keyboard, records an analytics event, then
 * asks the sign-in view model to navigate to the forgot-password screen.
 */
package au.com.alnelin.features.settings.signin;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import com.au.alnelin.enums.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class ForgotPasswordAction implements Function0 {
    public final SoftwareKeyboardController keyboardController;
    public final SignInViewModel viewModel;

    public ForgotPasswordAction(SoftwareKeyboardController softwareKeyboardController, SignInViewModel signInViewModel) {
        this.keyboardController = softwareKeyboardController;
        this.viewModel = signInViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SoftwareKeyboardController softwareKeyboardController = this.keyboardController;
        // A null keyboard controller is skipped, so the tap still tracks the event and navigates.
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide();
        }
        SignInViewModel signInViewModel = this.viewModel;
        signInViewModel.getClass();
        // The event is recorded before navigation, tagged with the forgot-password parameter under
        // the account-change-in-settings event.
        signInViewModel.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, AnalyticsEvent.TRACK_FORGOT_PASSWORD.getParam());
        signInViewModel.navigateToForgotPassword();
        return Unit.INSTANCE;
    }
}
