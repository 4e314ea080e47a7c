/*
 * Groups two empty Dagger modules, BindsModule and KeyModule, for WeatherWarningListViewModel;
 * neither declares any binding.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList;

import dagger.Module;

public final class WeatherWarningListViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
  }

  @Module
  public static final class KeyModule {
  }
}
