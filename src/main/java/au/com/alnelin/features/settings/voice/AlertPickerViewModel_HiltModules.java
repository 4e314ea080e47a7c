/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, for AlertPickerViewModel; neither
 * declares a binding.
 */
package au.com.alnelin.features.settings.voice;

import dagger.Module;

public final class AlertPickerViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
