/*
 * Emits a Failed event carrying the login error as its cause.
 */
package au.com.alnelin.features.settings.signin

internal suspend fun SignInViewModel.emitLoginFailure(cause: Throwable) {
    _events.emit(SignInEvents.Failed(cause))
}
