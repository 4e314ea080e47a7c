/*
 * Dagger Factory implementation whose parameterless get method is declared to return
 * CameraWeatherDataUseCase.
 */
package au.com.alnelin.features.camera.usecase;

import dagger.internal.Factory;

public final class CameraWeatherDataUseCase_Factory implements Factory<CameraWeatherDataUseCase> {
  @Override
  public final CameraWeatherDataUseCase get() {
    throw null;
  }
}
