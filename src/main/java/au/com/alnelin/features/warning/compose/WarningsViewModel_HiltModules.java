/*
 * Groups two nested Dagger modules for WarningsViewModel, KeyModule and BindsModule, neither
 * declaring any bindings.
 */
package au.com.alnelin.features.warning.compose;

import dagger.Module;

public final class WarningsViewModel_HiltModules {
  @Module
  public static final class KeyModule {
  }

  @Module
  public static abstract class BindsModule {
  }
}
