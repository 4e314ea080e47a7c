package au.com.alnelin.customweatheralert.data.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory binding for CreateCustomAlertUserCase; declared final, so it cannot be
 * subclassed.
 */
public final class CreateCustomAlertUserCase_Factory implements Factory<CreateCustomAlertUserCase> {

  @Override // dagger.internal.Factory
  public final CreateCustomAlertUserCase get() {
    throw null;
  }
}
