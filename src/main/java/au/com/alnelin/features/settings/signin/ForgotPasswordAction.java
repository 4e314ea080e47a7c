package au.com.alnelin.features.settings.signin;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.lifecycle.ViewModelKt;

import com.au.alnelin.enums.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

/**
 * Forgot-password click handler. It hides the keyboard, records the tap, then launches navigation.
 */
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
        // The controller is optional. With null, only tracking and navigation run.
        if (softwareKeyboardController != null) {
            softwareKeyboardController.a();
        }
        SignInViewModel signInViewModel = this.viewModel;
        signInViewModel.getClass();
        // The event is tracked before navigation is launched, so it is recorded even if navigation
        // fails.
        signInViewModel.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_ACCOUNT_IN_SETTING, AnalyticsEvent.TRACK_FORGOT_PASSWORD.getParam());
        BuildersKt.c(ViewModelKt.getViewModelScope(signInViewModel), null, null, new SignInViewModel$navigateToForgotPassword$1(signInViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
