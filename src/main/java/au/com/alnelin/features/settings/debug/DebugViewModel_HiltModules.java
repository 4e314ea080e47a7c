/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, for DebugViewModel.
 */
package au.com.alnelin.features.settings.debug;

import dagger.Module;

public final class DebugViewModel_HiltModules {
  @Module
  public static abstract class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
