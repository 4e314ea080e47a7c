/*
 * Implements Dagger's Factory interface for WeatherWarningListViewModel through a single get
 * method.
 */
package au.com.alnelin.features.settings.weatherWarning.warningList;

import dagger.internal.Factory;

public final class WeatherWarningListViewModel_Factory implements Factory<WeatherWarningListViewModel> {
  @Override
  public WeatherWarningListViewModel get() {
    throw null;
  }
}
