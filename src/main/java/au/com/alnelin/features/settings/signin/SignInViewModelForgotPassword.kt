/*
 * Emits the ForgotPassword event on the view model's event flow.
 */
package au.com.alnelin.features.settings.signin

internal suspend fun SignInViewModel.emitForgotPassword() {
    _events.emit(SignInEvents.ForgotPassword)
}
