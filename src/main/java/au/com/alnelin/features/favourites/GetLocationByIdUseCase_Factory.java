/*
 * Dagger Factory implementation whose get method is declared to return a GetLocationByIdUseCase.
 */
package au.com.alnelin.features.favourites;

import dagger.internal.Factory;

public final class GetLocationByIdUseCase_Factory implements Factory<GetLocationByIdUseCase> {
  @Override
  public final GetLocationByIdUseCase get() {
    throw null;
  }
}
