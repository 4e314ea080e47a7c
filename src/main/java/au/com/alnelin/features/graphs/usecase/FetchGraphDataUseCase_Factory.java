/*
 * Dagger Factory implementation whose get method is declared to return a FetchGraphDataUseCase.
 */
package au.com.alnelin.features.graphs.usecase;

import dagger.internal.Factory;

public final class FetchGraphDataUseCase_Factory implements Factory<FetchGraphDataUseCase> {
  @Override
  public final FetchGraphDataUseCase get() {
    throw null;
  }
}
