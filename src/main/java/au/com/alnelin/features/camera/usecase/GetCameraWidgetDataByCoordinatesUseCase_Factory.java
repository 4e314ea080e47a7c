/*
 * Dagger Factory implementation whose parameterless get method is declared to return a
 * GetCameraWidgetDataByCoordinatesUseCase instance.
 */
package au.com.alnelin.features.camera.usecase;

import dagger.internal.Factory;

public final class GetCameraWidgetDataByCoordinatesUseCase_Factory implements Factory<GetCameraWidgetDataByCoordinatesUseCase> {
  @Override
  public final GetCameraWidgetDataByCoordinatesUseCase get() {
    throw null;
  }
}
