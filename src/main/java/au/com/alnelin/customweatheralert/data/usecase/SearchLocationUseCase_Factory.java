/*
 * Dagger Factory entry for SearchLocationUseCase; it holds no providers and defines only get().
 */
package au.com.alnelin.customweatheralert.data.usecase;

import dagger.internal.Factory;

public final class SearchLocationUseCase_Factory implements Factory<SearchLocationUseCase> {

  @Override // dagger.internal.Factory
  public final SearchLocationUseCase get() {
    throw null;
  }
}
