/*
 * Dagger factory that returns Boolean.TRUE from every get call and holds no state; its nested
 * InstanceHolder is empty.
 */
package au.com.alnelin.features.settings.forecastradarruns;

import dagger.internal.Factory;

public final class ForecastRadarRunsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
