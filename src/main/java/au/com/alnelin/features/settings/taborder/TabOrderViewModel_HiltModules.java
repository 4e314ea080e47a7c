/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, for TabOrderViewModel; neither
 * declares a binding.
 */
package au.com.alnelin.features.settings.taborder;

import dagger.Module;

public final class TabOrderViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
