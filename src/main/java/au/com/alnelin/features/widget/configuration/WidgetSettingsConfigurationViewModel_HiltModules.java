/*
 * Groups two nested Dagger modules, an abstract BindsModule and a final KeyModule, and neither
 * declares any members.
 */
package au.com.alnelin.features.widget.configuration;

import dagger.Module;

public final class WidgetSettingsConfigurationViewModel_HiltModules {
  @Module
  public static abstract class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
