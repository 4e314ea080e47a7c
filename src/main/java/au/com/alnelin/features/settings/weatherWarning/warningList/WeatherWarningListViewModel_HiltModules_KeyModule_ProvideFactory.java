/*
 * Returns Boolean.TRUE from each get() call through Dagger's Factory interface; there are no
 * inputs or state.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList;

import dagger.internal.Factory;

public final class WeatherWarningListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
