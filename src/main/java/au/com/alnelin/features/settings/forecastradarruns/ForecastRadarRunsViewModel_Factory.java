/*
 * Implements Dagger's Factory interface for ForecastRadarRunsViewModel, exposing get as the method
 * Dagger calls.
 */
package au.com.alnelin.features.settings.forecastradarruns;

import dagger.internal.Factory;

public final class ForecastRadarRunsViewModel_Factory implements Factory<ForecastRadarRunsViewModel> {
  @Override
  public final ForecastRadarRunsViewModel get() {
    throw null;
  }
}
