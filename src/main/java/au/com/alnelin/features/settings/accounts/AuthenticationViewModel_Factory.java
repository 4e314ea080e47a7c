/*
 * Dagger Factory for AuthenticationViewModel, reached through the get() method of Factory.
 */
package au.com.alnelin.features.settings.accounts;

import dagger.internal.Factory;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  @Override
  public final AuthenticationViewModel get() {
    throw null;
  }
}
