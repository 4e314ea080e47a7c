/*
 * Emits the Success event after a login has been saved.
 */
package au.com.alnelin.features.settings.signin

internal suspend fun SignInViewModel.emitLoginSuccess() {
    _events.emit(SignInEvents.Success)
}
