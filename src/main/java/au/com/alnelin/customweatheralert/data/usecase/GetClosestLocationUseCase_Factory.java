package au.com.alnelin.customweatheralert.data.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory binding for GetClosestLocationUseCase; declared final, so it cannot be
 * subclassed.
 */
public final class GetClosestLocationUseCase_Factory implements Factory<GetClosestLocationUseCase> {

  @Override // dagger.internal.Factory
  public final GetClosestLocationUseCase get() {
    throw null;
  }
}
