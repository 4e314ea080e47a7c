package au.com.alnelin.customweatheralert.data.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory binding for GetConditionsConfigurationsUseCase; declared final, so it cannot be
 * subclassed.
 */
public final class GetConditionsConfigurationsUseCase_Factory implements Factory<GetConditionsConfigurationsUseCase> {

  @Override // dagger.internal.Factory
  public final GetConditionsConfigurationsUseCase get() {
    throw null;
  }
}
