/*
 * Holds two empty Dagger modules for AuthenticationViewModel: BindsModule and KeyModule.
 */
package au.com.alnelin.features.settings.accounts;

import dagger.Module;

public final class AuthenticationViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
