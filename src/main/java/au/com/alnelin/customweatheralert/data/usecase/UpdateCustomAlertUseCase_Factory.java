package au.com.alnelin.customweatheralert.data.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory binding for UpdateCustomAlertUseCase; declared final, so it cannot be subclassed.
 */
public final class UpdateCustomAlertUseCase_Factory implements Factory<UpdateCustomAlertUseCase> {

  @Override // dagger.internal.Factory
  public final UpdateCustomAlertUseCase get() {
    throw null;
  }
}
