/*
 * Dagger Factory for SignInViewModel, whose get method is what the dependency graph calls.
 */
package au.com.alnelin.features.settings.signin;

import dagger.internal.Factory;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
  @Override
  public final SignInViewModel get() {
    throw null;
  }
}
