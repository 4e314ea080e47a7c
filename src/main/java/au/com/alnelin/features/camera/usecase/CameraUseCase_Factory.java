/*
 * Dagger Factory class whose get method is declared to return CameraUseCase.
 */
package au.com.alnelin.features.camera.usecase;

import dagger.internal.Factory;

public final class CameraUseCase_Factory implements Factory<CameraUseCase> {
  @Override
  public final CameraUseCase get() {
    throw null;
  }
}
