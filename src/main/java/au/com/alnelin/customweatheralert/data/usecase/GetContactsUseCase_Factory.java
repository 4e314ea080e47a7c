package au.com.alnelin.customweatheralert.data.usecase;

import dagger.internal.Factory;

/**
 * Dagger factory binding for GetContactsUseCase; declared final, so it cannot be subclassed.
 */
public final class GetContactsUseCase_Factory implements Factory<GetContactsUseCase> {

  @Override // dagger.internal.Factory
  public final GetContactsUseCase get() {
    throw null;
  }
}
