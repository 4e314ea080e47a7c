/*
 * Dagger Factory implementation whose parameterless get method is declared to return a
 * ForecastRadarLogViewModel.
 */
package au.com.alnelin.features.forecastRadarLog;

import dagger.internal.Factory;

public final class ForecastRadarLogViewModel_Factory implements Factory<ForecastRadarLogViewModel> {
  @Override
  public final ForecastRadarLogViewModel get() {
    throw null;
  }
}
