/*
 * Dagger Factory implementation whose parameterless get method is declared to return a
 * ClosestLocationWeatherDataUseCase instance.
 */
package au.com.alnelin.features.camera.usecase;

import dagger.internal.Factory;

public final class ClosestLocationWeatherDataUseCase_Factory implements Factory<ClosestLocationWeatherDataUseCase> {
  @Override
  public final ClosestLocationWeatherDataUseCase get() {
    throw null;
  }
}
