/*
 * Holds two Dagger modules, BindsModule and KeyModule, neither of which declares any bindings.
 */
package au.com.alnelin.features.settings.settings;

public final class SettingsViewModel_HiltModules {
  @dagger.Module
  public static abstract class BindsModule {
  }

  @dagger.Module
  public static final class KeyModule {
  }
}
