/*
 * Declares an injector interface for the sign-in activity with no methods of its own.
 */
package au.com.alnelin.features.settings.signin;

public interface SignInActivity_GeneratedInjector {
}
