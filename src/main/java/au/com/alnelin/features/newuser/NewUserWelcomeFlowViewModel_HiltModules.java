/*
 * Groups two nested Dagger modules, the abstract BindsModule and KeyModule, neither declaring any
 * binding.
 */
package au.com.alnelin.features.newuser;

import dagger.Module;

public final class NewUserWelcomeFlowViewModel_HiltModules {

  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
