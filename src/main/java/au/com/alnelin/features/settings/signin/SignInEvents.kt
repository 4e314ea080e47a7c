package au.com.alnelin.features.settings.signin

/**
 * Sealed class representing events that can occur during the sign-in process.
 *
 * This class is used to model various outcomes or actions that might happen
 * as a result of a user's interaction during sign-in.
 */
sealed class SignInEvents {
    /**
     * Represents a successful sign-in event.
     */
    data object Success : SignInEvents()

    /**
     * Represents a failed sign-in attempt.
     *
     * @property cause The underlying cause of the failure.
     */
    class Failed(val cause: Throwable) : SignInEvents()

    /**
     * Represents a request to navigate to the "Forgot Password" flow.
     */
    data object ForgotPassword : SignInEvents()
}
