/*
 * Dagger Factory class whose get method is declared to return a CameraShareUseCase.
 */
package au.com.alnelin.features.camera.usecase;

import dagger.internal.Factory;

public final class CameraShareUseCase_Factory implements Factory<CameraShareUseCase> {
  @Override
  public final CameraShareUseCase get() {
    throw null;
  }
}
